/*
 * Keeps one string value per option name; setting a value again replaces the old one, and an unset
 * option reads as null.
 */
package com.gs.gapp.language.gapp.options;

import java.util.HashMap;
import java.util.Map;

public class OptionValueSettingsReader {

	private final Map<String, String> optionValues = new HashMap<>();

	public String getEnumeratedOptionValue(String option) {
		return optionValues.get(option);
	}

	public void setOptionValue(String option, String value) {
		optionValues.put(option, value);
	}
}
