/*
 * Base of metamodel elements: a name, an optional body and owning module, option values, and a
 * list of extension elements that other elements attach to. setOriginatingElement links in the
 * reverse direction: it adds this element to the originating element's list, and calling
 * getSingleExtensionElement on the originating element finds it again by class.
 */
package com.gs.gapp.metamodel.basic;

import com.gs.gapp.metamodel.basic.options.OptionDefinition;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelElement implements ModelElementI {

	private final String name;

	private String body;

	private Module module;

	private final List<ModelElement> extensionElements = new ArrayList<>();

	private final List<OptionDefinition.OptionValue> options = new ArrayList<>();

	protected ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public Module getModule() {
		return module;
	}

	public void setModule(Module module) {
		this.module = module;
	}

	public void setOriginatingElement(ModelElement originatingElement) {
		originatingElement.extensionElements.add(this);
	}

	public <T extends ModelElement> T getSingleExtensionElement(Class<T> extensionClass) {
		// Returns the first extension that is an instance of the class, subclasses included, or
		// null when none matches.
		return extensionElements.stream().filter(extensionClass::isInstance).map(extensionClass::cast).findFirst().orElse(null);
	}

	public List<OptionDefinition.OptionValue> getOptions() {
		return options;
	}

	public void addOptions(OptionDefinition.OptionValue option) {
		options.add(option);
	}
}
