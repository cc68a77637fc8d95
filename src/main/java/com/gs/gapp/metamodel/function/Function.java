/*
 * A metamodel function that adds itself to its module when constructed, and keeps in and out
 * parameters, business exceptions, a storage function and an entity. The three sets keep insertion
 * order and drop a repeated instance, which fixes the order in which the example prints
 * parameters.
 */
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.enums.StorageFunction;

import java.util.LinkedHashSet;
import java.util.Set;

public class Function extends ModelElement {

	private final Set<FunctionParameter> functionInParameters = new LinkedHashSet<>();

	private final Set<FunctionParameter> functionOutParameters = new LinkedHashSet<>();

	private final Set<BusinessException> businessExceptions = new LinkedHashSet<>();

	private StorageFunction storageFunction;

	private Entity entity;

	public Function(String name, FunctionModule owner) {
		super(name);
		// Links both ways at once, so a Function is always listed in its module; a null owner
		// throws a NullPointerException here.
		setModule(owner);
		owner.addElement(this);
	}

	public Set<FunctionParameter> getFunctionInParameters() {
		return functionInParameters;
	}

	public void addFunctionInParameter(FunctionParameter functionParameter) {
		functionInParameters.add(functionParameter);
	}

	public Set<FunctionParameter> getFunctionOutParameters() {
		return functionOutParameters;
	}

	public void addFunctionOutParameter(FunctionParameter functionParameter) {
		functionOutParameters.add(functionParameter);
	}

	public void addBusinessException(BusinessException businessException) {
		businessExceptions.add(businessException);
	}

	public StorageFunction getStorageFunction() {
		return storageFunction;
	}

	public void setStorageFunction(StorageFunction storageFunction) {
		this.storageFunction = storageFunction;
	}

	public Entity getEntity() {
		return entity;
	}

	public void setEntity(Entity entity) {
		this.entity = entity;
	}
}
