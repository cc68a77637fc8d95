/*
 * A named metamodel field whose type is fixed at construction; EntityFieldConverter builds one per
 * converted member.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Field extends ModelElement {

	private final Type type;

	public Field(String name, Type type) {
		super(name);
		this.type = type;
	}

	public Type getType() {
		return type;
	}
}
