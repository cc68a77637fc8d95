/*
 * A metamodel function module that adds a namespace, the entities it consumes and related
 * persistence modules. Both sets keep insertion order and ignore repeated instances. Its namespace
 * is the metamodel Namespace, not the source one, and stays null until set.
 */
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.PersistenceModule;

import java.util.LinkedHashSet;
import java.util.Set;

public class FunctionModule extends Module {

	private Namespace namespace;

	private final Set<Entity> consumedEntities = new LinkedHashSet<>();

	private final Set<PersistenceModule> persistenceModules = new LinkedHashSet<>();

	public FunctionModule(String name) {
		super(name);
	}

	public Namespace getNamespace() {
		return namespace;
	}

	public void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	public Set<Entity> getConsumedEntities() {
		return consumedEntities;
	}

	public void addConsumedEntity(Entity entity) {
		consumedEntities.add(entity);
	}

	public void addPersistenceModule(PersistenceModule persistenceModule) {
		persistenceModules.add(persistenceModule);
	}
}
