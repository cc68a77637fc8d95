/*
 * Type names of persistence source elements; ENTITY's "entity" is the metatype EntityConverter
 * requires.
 */
package com.gs.gapp.dsl.persistence;

import com.gs.gapp.dsl.IMetatype;

public enum PersistenceElementEnum implements IMetatype {
	ENTITY("entity"),
	;

	private final String name;

	private PersistenceElementEnum(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}
}
