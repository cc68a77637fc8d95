/*
 * Sets up the function-model conversion by supplying five element converters, three of which are
 * defined here: function parameters, entities and entity fields. The parameter and field
 * converters need a non-null previous element, so they run only when another converter requests
 * them through convertWithOtherConverter. The entity converter also accepts a null previous
 * element, but it only takes Element sources whose type is "entity".
 */
package com.gs.gapp.converter.emftext.gapp.function;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.persistence.PersistenceElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.FunctionParameter;
import com.gs.gapp.metamodel.persistence.Entity;

import java.util.List;

public class EMFTextToFunctionConverter extends AbstractConverter {

	@Override
	protected List<EMFTextToBasicModelElementConverter<?, ?>> onGetAllModelElementConverters() {
		// List order matters, because convertWithOtherConverter takes the first match; the list is
		// built once per converter instance, and its converter objects serve as cache keys.
		return List.of(new FunctionModuleConverter<>(this), new FunctionConverter<>(this), new FunctionParameterConverter<>(this),
				new EntityConverter<>(this), new EntityFieldConverter<>(this));
	}

	public static class FunctionParameterConverter<S extends ElementMember, T extends FunctionParameter> extends EMFTextToBasicModelElementConverter<S, T> {

		public FunctionParameterConverter(AbstractConverter modelConverter) {
			super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
		}

		@Override
		public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
			// On top of the base checks, only members typed "in", "out" or "inout" qualify, so a
			// "field" member is refused here.
			return super.isResponsibleFor(originalModelElement, previousResultingModelElement)
					&& List.of("in", "out", "inout").contains(((ElementMember) originalModelElement).getType());
		}

		@Override
		protected T onCreateModelElement(S member, ModelElementI previouslyResultingElement) {
			@SuppressWarnings("unchecked")
			final T result = (T) new FunctionParameter(member.getName());
			// The member type maps straight onto the enum, so "inout" becomes INOUT; when this
			// converter is chosen through isResponsibleFor, valueOf only ever sees those three
			// strings.
			result.setParameterType(ParameterType.valueOf(member.getType().toUpperCase()));
			result.setType(new Type(member.getMemberType()));
			// Records the result as an extension element of a new wrapper around the source
			// member.
			result.setOriginatingElement(new GappModelElementWrapper(member));
			return result;
		}
	}

	public static class EntityConverter<S extends Element, T extends Entity> extends EMFTextToBasicModelElementConverter<S, T> {

		public EntityConverter(AbstractConverter modelConverter) {
			super(modelConverter, ModelElementConverterBehavior.CREATE_AND_CONVERT_IN_ONE_GO);
		}

		@Override
		public IMetatype getMetatype() {
			// Limits this converter to source elements whose type string is "entity".
			return PersistenceElementEnum.ENTITY;
		}

		@Override
		protected T onCreateModelElement(S element, ModelElementI previouslyResultingElement) {
			@SuppressWarnings("unchecked")
			final T result = (T) new Entity(element.getName());
			result.setOriginatingElement(new GappModelElementWrapper(element));
			return result;
		}
	}

	public static class EntityFieldConverter<S extends ElementMember, T extends Field> extends EMFTextToBasicModelElementConverter<S, T> {

		public EntityFieldConverter(AbstractConverter modelConverter) {
			// Accepts any ElementMember, whatever its type string, as long as a previous element
			// is given; the Field's type is named after the member type, such as "long".
			super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
		}

		@Override
		protected T onCreateModelElement(S member, ModelElementI previouslyResultingElement) {
			@SuppressWarnings("unchecked")
			final T result = (T) new Field(member.getName(), new Type(member.getMemberType()));
			result.setOriginatingElement(new GappModelElementWrapper(member));
			return result;
		}
	}
}
