/*
 * Wraps a source-language element as a metamodel element carrying the same name, so converted
 * results can be linked to their source through setOriginatingElement.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.metamodel.basic.ModelElement;

public class GappModelElementWrapper extends ModelElement {

	private final com.gs.gapp.language.gapp.ModelElement modelElement;

	public GappModelElementWrapper(com.gs.gapp.language.gapp.ModelElement modelElement) {
		super(modelElement.getName());
		this.modelElement = modelElement;
	}

	public com.gs.gapp.language.gapp.ModelElement getModelElement() {
		return modelElement;
	}
}
