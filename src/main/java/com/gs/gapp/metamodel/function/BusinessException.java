/*
 * A named metamodel element that a Function collects in its set of business exceptions.
 */
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

public class BusinessException extends ModelElement {

	public BusinessException(String name) {
		super(name);
	}
}
