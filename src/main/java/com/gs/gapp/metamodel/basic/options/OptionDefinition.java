/*
 * Provides the OptionValue type that metamodel elements keep in their option lists.
 */
package com.gs.gapp.metamodel.basic.options;

public class OptionDefinition {

	public static class OptionValue {
	}
}
