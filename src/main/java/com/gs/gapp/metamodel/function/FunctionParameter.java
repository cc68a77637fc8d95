/*
 * A metamodel function parameter whose type, collection kind and direction are all set after
 * construction and stay null until then. The example prints the collection kind only when one is
 * set, as in "long LIST".
 */
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.Type;

public class FunctionParameter extends ModelElement {

	private Type type;

	private CollectionType collectionType;

	private ParameterType parameterType;

	public FunctionParameter(String name) {
		super(name);
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public CollectionType getCollectionType() {
		return collectionType;
	}

	public void setCollectionType(CollectionType collectionType) {
		this.collectionType = collectionType;
	}

	public ParameterType getParameterType() {
		return parameterType;
	}

	public void setParameterType(ParameterType parameterType) {
		this.parameterType = parameterType;
	}
}
