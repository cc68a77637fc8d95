/*
 * Narrows the base converter's bounds to source and target modules without adding behavior; a
 * concrete subclass still has to redeclare S and T, since the bounds are read from its own type
 * parameters.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

public abstract class ModuleConverter<S extends Module, T extends com.gs.gapp.metamodel.basic.Module> extends EMFTextToBasicModelElementConverter<S, T> {

	protected ModuleConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		super(modelConverter, behavior);
	}
}
