/*
 * Pairs the source element an option refers to with an optional enumeration entry. The example
 * passes null as the entry when it has none, so a reader of getReferenceEnumerationValue has to
 * expect null.
 */
package com.gs.gapp.language.gapp.options;

import com.gs.gapp.language.gapp.ModelElement;

public class OptionValueReference {

	private final ModelElement referencedObject;

	private final OptionEnumerationEntry referenceEnumerationValue;

	public OptionValueReference(ModelElement referencedObject, OptionEnumerationEntry referenceEnumerationValue) {
		this.referencedObject = referencedObject;
		this.referenceEnumerationValue = referenceEnumerationValue;
	}

	public ModelElement getReferencedObject() {
		return referencedObject;
	}

	public OptionEnumerationEntry getReferenceEnumerationValue() {
		return referenceEnumerationValue;
	}
}
