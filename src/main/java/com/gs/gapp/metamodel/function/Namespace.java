/*
 * A metamodel namespace identified by its name, as held by FunctionModule.
 */
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Namespace extends ModelElement {

	public Namespace(String name) {
		super(name);
	}
}
