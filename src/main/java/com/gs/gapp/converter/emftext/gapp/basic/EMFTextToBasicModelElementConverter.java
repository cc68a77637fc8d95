/*
 * Base for converters that turn one source-language element into one metamodel element. A
 * converter accepts an element based on its generic bounds, its behavior and an optional metatype.
 * convert then creates the result, passes it to the caller's callback, and only after that runs
 * onConvert. convertWithOtherConverter hands work back to the owning AbstractConverter, so one
 * converter can trigger the conversion of related elements through the shared cache.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import java.util.function.Consumer;

public abstract class EMFTextToBasicModelElementConverter<S extends ModelElement, T extends com.gs.gapp.metamodel.basic.ModelElement> {

	private final AbstractConverter modelConverter;

	private final ModelElementConverterBehavior behavior;

	protected EMFTextToBasicModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		this.modelConverter = modelConverter;
		this.behavior = behavior;
	}

	// the bounds of the concrete converter's S and T
	private Class<?> getTypeParameterBound(int index) {
		// Reads the type variables declared on the runtime class itself, so every concrete
		// subclass must redeclare S and T with their bounds; for FunctionParameterConverter, index
		// 0 gives ElementMember and index 1 gives FunctionParameter.
		return (Class<?>) getClass().getTypeParameters()[index].getBounds()[0];
	}

	public Class<?> getResultClass() {
		return getTypeParameterBound(1);
	}

	public IMetatype getMetatype() {
		// Null means the source element's type string is not checked at all.
		return null;
	}

	protected boolean generalIsResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		final IMetatype metatype = getMetatype();
		// All three tests must pass. For example, EntityConverter given Element("entity",
		// "Customer") and no previous element passes, because its behavior is
		// CREATE_AND_CONVERT_IN_ONE_GO and "entity" matches its metatype; with Element("function",
		// ...) only the metatype test fails. The cast in the last test is reached only after
		// isInstance has succeeded.
		return getTypeParameterBound(0).isInstance(originalModelElement)
				&& (previousResultingModelElement != null || behavior == ModelElementConverterBehavior.CREATE_AND_CONVERT_IN_ONE_GO)
				&& (metatype == null || metatype.getName().equals(((ModelElement) originalModelElement).getType()));
	}

	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		return generalIsResponsibleFor(originalModelElement, previousResultingModelElement);
	}

	protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement);

	protected void onConvert(S originalModelElement, T resultingModelElement) {
	}

	@SuppressWarnings("unchecked")
	public T convert(Object originalModelElement, ModelElementI previousResultingModelElement, Consumer<? super T> onCreated) {
		final T resultingModelElement = onCreateModelElement((S) originalModelElement, previousResultingModelElement);
		// The callback runs between creation and onConvert, so the caller holds the result before
		// any nested conversion starts.
		onCreated.accept(resultingModelElement);
		onConvert((S) originalModelElement, resultingModelElement);
		return resultingModelElement;
	}

	protected <R> R convertWithOtherConverter(Class<R> resultClass, Object originalModelElement, Class<?>[] converterClasses) {
		return convertWithOtherConverter(resultClass, originalModelElement, null, converterClasses);
	}

	protected <R> R convertWithOtherConverter(Class<R> resultClass, Object originalModelElement,
			ModelElementI previousResultingModelElement, Class<?>[] converterClasses) {
		return modelConverter.convertWithOtherConverter(resultClass, originalModelElement, previousResultingModelElement);
	}
}
