/*
 * A source module with a namespace, a list of module type strings and the elements it contains.
 * Its own type string is always null, so generalIsResponsibleFor never accepts a module for a
 * converter that has a metatype; the module's kind is carried in moduleTypes instead.
 */
package com.gs.gapp.language.gapp;

import java.util.Arrays;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class Module extends ModelElement {

	private final Namespace namespace;

	private final EList<Element> elements = new BasicEList<>();

	private final EList<String> moduleTypes;

	public Module(String name, Namespace namespace, String... moduleTypes) {
		super(null, name);
		this.namespace = namespace;
		// Copies the varargs into a new list, so passing no types gives an empty list.
		this.moduleTypes = new BasicEList<>(Arrays.asList(moduleTypes));
	}

	public Namespace getNamespace() {
		return namespace;
	}

	public EList<Element> getElements() {
		return elements;
	}

	public void addElement(Element element) {
		elements.add(contain(element));
	}

	public EList<String> getModuleTypes() {
		return moduleTypes;
	}

	public ModuleTypesReader getModuleTypesReader() {
		// A live view: later changes to the module type list show through this reader.
		return moduleTypes::contains;
	}

	public boolean hasElementsOfTypes(EList<String> elementTypes) {
		// Returns false when the module has no elements.
		return elements.stream().anyMatch(element -> elementTypes.contains(element.getType()));
	}
}
