/*
 * A named metamodel element holding nothing but its name.
 */
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

public class ServiceInterface extends ModelElement {

	public ServiceInterface(String name) {
		super(name);
	}
}
