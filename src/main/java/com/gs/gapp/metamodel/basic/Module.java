/*
 * A metamodel module that keeps its elements in insertion order; adding the same instance twice
 * keeps one entry, because neither this class nor ModelElement overrides equals.
 */
package com.gs.gapp.metamodel.basic;

import java.util.LinkedHashSet;
import java.util.Set;

public class Module extends ModelElement {

	private final Set<ModelElement> elements = new LinkedHashSet<>();

	public Module(String name) {
		super(name);
	}

	public void addElement(ModelElement element) {
		elements.add(element);
	}

	public Set<ModelElement> getElements() {
		return elements;
	}
}
