/*
 * Common base of source-language elements: a type string, a name, a container that is set when a
 * parent adopts the element, and separate readers for option references and option settings.
 */
package com.gs.gapp.language.gapp;

import com.gs.gapp.language.gapp.options.OptionValueReferencesReader;
import com.gs.gapp.language.gapp.options.OptionValueSettingsReader;

public abstract class ModelElement {

	private final String type;

	private final String name;

	/**
	 * Null until some parent calls contain; a later contain by another parent replaces it.
	 */
	private ModelElement container;

	private final OptionValueReferencesReader optionValueReferencesReader = new OptionValueReferencesReader();

	private final OptionValueSettingsReader optionValueSettingsReader = new OptionValueSettingsReader();

	protected ModelElement(String type, String name) {
		this.type = type;
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public ModelElement eContainer() {
		return container;
	}

	/**
	 * The cast is required because a private field cannot be reached through the type variable E.
	 */
	protected <E extends ModelElement> E contain(E child) {
		((ModelElement) child).container = this;
		return child;
	}

	public OptionValueReferencesReader getOptionValueReferencesReader() {
		return optionValueReferencesReader;
	}

	public OptionValueSettingsReader getOptionValueSettingsReader() {
		return optionValueSettingsReader;
	}
}
