/*
 * Turns a parsed function element into a Function that belongs to a FunctionModule.
 * onCreateModelElement requires the previously resulting element to be that FunctionModule and
 * uses it as the owner. onConvert then fills the function in a fixed sequence: synthetic
 * in-parameters from DATA_IN entity-field references, synthetic out-parameters from DATA_OUT, the
 * element's own members as parameters or business exceptions, the storage function,
 * BusinessExceptions built from EXCEPTIONS references, and finally the related entity. Entities,
 * fields, parameters and exception types all come from other converters through
 * convertWithOtherConverter.
 */
package com.gs.gapp.converter.emftext.gapp.function;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.dsl.IMetatype;
import com.gs.gapp.dsl.function.DataCollectionTypeEnum;
import com.gs.gapp.dsl.function.FunctionElementEnum;
import com.gs.gapp.dsl.function.FunctionOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.options.OptionDefinition;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.BusinessException;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.FunctionParameter;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.enums.StorageFunction;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.jenerateit.modelconverter.ModelConverterException;

public class FunctionConverter<S extends Element, T extends Function> extends EMFTextToBasicModelElementConverter<S, T> {

	public FunctionConverter(AbstractConverter modelConverter) {
		// With this behavior, the converter runs only when a caller supplies a previous element;
		// onCreateModelElement below rejects anything but a FunctionModule.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}

	/**
	 * Creates implicit function parameters out of the given references to entity fields
	 * (as found in the 'DATA_IN' and 'DATA_OUT' options of a function).
	 * 
	 * @param dataFieldReferences
	 * @return the created function parameters, an empty set if there are no references
	 */
	private Set<FunctionParameter> createSyntheticFunctionParameters(EList<com.gs.gapp.language.gapp.options.OptionValueReference> dataFieldReferences) {
		
		// A LinkedHashSet keeps the parameters in the order the references were written, so
		// callers add them in that order.
		final Set<FunctionParameter> result = new LinkedHashSet<>();
		
		// A missing option yields an empty set rather than null, so callers can iterate without
		// checks.
		if (dataFieldReferences == null) {
			return result; // return empty set
		}
		
		for (com.gs.gapp.language.gapp.options.OptionValueReference dataFieldReference : dataFieldReferences) {

			final ModelElement referencedObject = dataFieldReference.getReferencedObject();			
			// References that do not point to an element member are skipped silently and produce
			// no parameter.
			if (referencedObject instanceof ElementMember) {
				
				final ElementMember fieldMember = (ElementMember) referencedObject;
				
				// Two eContainer steps climb from the field member to the element that declares
				// it; the cast fails with a ClassCastException if that grandparent is not an
				// Element.
				final Element fieldMemberOwner = (Element) fieldMember.eContainer().eContainer();
				final Entity entity = convertWithOtherConverter(Entity.class, fieldMemberOwner, new Class<?>[0]);
				
				// If the declaring element does not convert to an Entity, the reference
				// contributes nothing.
				if (entity != null) {
					// The field is converted in the context of its entity, and its name and type
					// become the parameter's name and type.
					final Field field = convertWithOtherConverter(Field.class, fieldMember, entity, new Class<?>[0]);
					
					final FunctionParameter functionParameter = new FunctionParameter(field.getName()); 
					functionParameter.setType(field.getType());
							
					// The parameter is added before its collection type is set; the later
					// setCollectionType call changes the same object that is already in the set.
					result.add(functionParameter);
					
					// The collection type is optional: a missing entry or a name that getFromName
					// does not recognise leaves the parameter without a collection type. A name
					// that maps to SET, for example, gives CollectionType.SET.
					final com.gs.gapp.language.gapp.options.OptionEnumerationEntry collectionType = dataFieldReference.getReferenceEnumerationValue();
					if (collectionType != null) {
						final DataCollectionTypeEnum collectionTypeEnumEntry = DataCollectionTypeEnum.getFromName(collectionType.getEntry());
						if (collectionTypeEnumEntry != null) {
							switch (collectionTypeEnumEntry) {
							case LIST:
								functionParameter.setCollectionType(CollectionType.LIST);
								break;
							case SET:
								functionParameter.setCollectionType(CollectionType.SET);
								break;
							case ARRAY:
								functionParameter.setCollectionType(CollectionType.ARRAY);
								break;
							default:
								// Reached only by a DataCollectionTypeEnum entry other than the
								// three handled above.
								throw new ModelConverterException("unhandled data collection type enum entry '" + collectionTypeEnumEntry + "' found", fieldMember);
							}
						}
					}
				}
			}
		}
		
		return result;
	}
	
	@Override
	protected void onConvert(S element, T function) {
		super.onConvert(element, function);
		
		// DATA_IN parameters are added before any member parameters, so they precede them in the
		// function.
		final Set<FunctionParameter> syntheticFunctionParameters = createSyntheticFunctionParameters(element.getOptionValueReferencesReader().getOptionValueReferences(FunctionOptionEnum.DATA_IN.getName()));
		for (FunctionParameter syntheticFunctionParameter : syntheticFunctionParameters) {
			function.addFunctionInParameter(syntheticFunctionParameter);
		}
		
		final Set<FunctionParameter> syntheticOutFunctionParameters = createSyntheticFunctionParameters(element.getOptionValueReferencesReader().getOptionValueReferences(FunctionOptionEnum.DATA_OUT.getName()));
		for (FunctionParameter syntheticFunctionParameter : syntheticOutFunctionParameters) {
			function.addFunctionOutParameter(syntheticFunctionParameter);
		}
		
		// Each member must convert either to a FunctionParameter or to a BusinessException; a
		// parameter whose type is IN becomes an in-parameter, and every other parameter type
		// becomes an out-parameter.
		for (final ElementMember member : element.getElementMembers()) {
			final FunctionParameter functionParameter = convertWithOtherConverter(FunctionParameter.class, member, function, new Class<?>[0]);
			if (functionParameter != null) {
				if (functionParameter.getParameterType() == ParameterType.IN) {
					function.addFunctionInParameter(functionParameter);
				} else {
					function.addFunctionOutParameter(functionParameter);
				}
			} else {
				final BusinessException businessException = convertWithOtherConverter(BusinessException.class, member, function, new Class<?>[0]);
				if (businessException != null) {
					function.addBusinessException(businessException);
				} else {
					// A member that neither converter accepts aborts the whole conversion.
					throw new ModelConverterException("was not able to convert a member to a function parameter or a business exception, resulting element is null", new GappModelElementWrapper(member));
				}
			}
		}
		
		final String functionOption = element.getOptionValueSettingsReader().getEnumeratedOptionValue(FunctionOptionEnum.FUNCTION.getName()); 
		// A missing or empty FUNCTION option leaves the storage function unset.
		if ((functionOption != null) && (functionOption.length() > 0)) {
			function.setStorageFunction(StorageFunction.fromString(functionOption));
		}
		
		// find and convert references to Gapp exception types
		final EList<com.gs.gapp.language.gapp.options.OptionValueReference> optionValueReferences =
				element.getOptionValueReferencesReader().getOptionValueReferences(FunctionOptionEnum.EXCEPTIONS.getName());
		if(optionValueReferences != null) {
			for(final com.gs.gapp.language.gapp.options.OptionValueReference optionValueReference : optionValueReferences) {
				final ModelElement referencedObject = optionValueReference.getReferencedObject();
				
				final ExceptionType exceptionType = this.convertWithOtherConverter(ExceptionType.class, referencedObject, new Class<?>[] { });
				// Referenced objects that do not convert to an ExceptionType are skipped.
				if (exceptionType != null) {
					// Convert the referenced element to a business exception
					BusinessException businessException = null;
					// We check that we do not attach the extension element a second time
					if(exceptionType.getSingleExtensionElement(BusinessException.class) == null) {
						// A new BusinessException takes the exception type's name, options and
						// body, and is placed in the module of this function.
						businessException = new BusinessException(exceptionType.getName());
						businessException.setOriginatingElement(exceptionType);
						for (final OptionDefinition.OptionValue optionValue : exceptionType.getOptions()) {
							businessException.addOptions(optionValue);
						} // handle options
						
						businessException.setBody(exceptionType.getBody());
						businessException.setModule(function.getModule());
					}
					else {
						// If a BusinessException is already attached to the exception type, it is
						// reused instead of building another one.
						businessException = exceptionType.getSingleExtensionElement(BusinessException.class);
					}
					function.addBusinessException(businessException);		
				}				
			}
		}
		
		// entity the function is related to
		final com.gs.gapp.language.gapp.options.OptionValueReference valueReference =
				element.getOptionValueReferencesReader().getOptionValueReference(FunctionOptionEnum.ENTITY.getName());
		// ENTITY is read as a single reference; if the reference or its target is missing, the
		// function keeps no entity.
		if(valueReference != null && valueReference.getReferencedObject() != null) {
			final Entity relatedEntity = this.convertWithOtherConverter(Entity.class,
					valueReference.getReferencedObject(),
					new Class<?>[] { });
			if(relatedEntity != null) 
				function.setEntity(relatedEntity);
		}
	}

	/**
	 * Identifies the DSL element type this converter handles.
	 */
	public IMetatype getMetatype() {
		return FunctionElementEnum.FUNCTION;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S element, ModelElementI previouslyResultingElement) {

		FunctionModule owner = null;
		
		// A Function cannot exist without an owning module, so any other previous element is
		// rejected with an exception.
		if (previouslyResultingElement instanceof FunctionModule) {
			owner = (FunctionModule) previouslyResultingElement;
		} else {
    		throw new ModelConverterException("cannot create new Function instance since the previously resulting element is not of type 'FunctionModule'",
    				previouslyResultingElement);
		}

		final Function result = new Function(element.getName(), owner);
		
		// The wrapper links the new Function back to the source element it was created from.
		result.setOriginatingElement(new GappModelElementWrapper(element));

		return (T) result;
	}
}
