/*
 * A Type subclass that adds nothing beyond its name.
 */
package com.gs.gapp.metamodel.basic.typesystem;

public class ExceptionType extends Type {

	public ExceptionType(String name) {
		super(name);
	}
}
