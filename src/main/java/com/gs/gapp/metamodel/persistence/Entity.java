/*
 * A metamodel entity; as a Type, it can serve as the type of a field or parameter.
 */
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.typesystem.Type;

public class Entity extends Type {

	public Entity(String name) {
		super(name);
	}
}
