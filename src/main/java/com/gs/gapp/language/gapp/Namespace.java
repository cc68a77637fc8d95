/*
 * A source namespace identified only by its name; its type string is null.
 */
package com.gs.gapp.language.gapp;

public class Namespace extends ModelElement {

	public Namespace(String name) {
		super(null, name);
	}
}
