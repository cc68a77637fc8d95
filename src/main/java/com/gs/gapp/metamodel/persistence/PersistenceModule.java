/*
 * A metamodel module for persistence that a FunctionModule can reference.
 */
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.Module;

public class PersistenceModule extends Module {

	public PersistenceModule(String name) {
		super(name);
	}
}
