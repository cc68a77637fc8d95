/*
 * Keeps option references per option name, each list in insertion order.
 */
package com.gs.gapp.language.gapp.options;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class OptionValueReferencesReader {

	private final Map<String, EList<OptionValueReference>> optionValueReferences = new HashMap<>();

	public EList<OptionValueReference> getOptionValueReferences(String option) {
		return optionValueReferences.get(option);
	}

	public OptionValueReference getOptionValueReference(String option) {
		final EList<OptionValueReference> references = getOptionValueReferences(option);
		// Returns null when the option was never added; otherwise the first reference added is
		// returned, since a list is created only when a reference is added to it.
		return references == null ? null : references.get(0);
	}

	public void addOptionValueReference(String option, OptionValueReference optionValueReference) {
		// Creates the list on first use, so a repeated option adds to the list instead of
		// replacing it.
		optionValueReferences.computeIfAbsent(option, key -> new BasicEList<>()).add(optionValueReference);
	}
}
