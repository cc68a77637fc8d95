/*
 * Builds a FunctionModule from a module in a single create-and-convert step. It then offers every
 * module element to the function, service interface, service client and service implementation
 * converters. It also resolves the module-level MODULE_DATA references to persistence modules and
 * the CONSUMED_ENTITIES references to entities. isResponsibleFor limits this to modules that
 * either carry no module types or carry the function type, and that contain at least one element
 * of a function element type.
 */
package com.gs.gapp.converter.emftext.gapp.function;

import com.gs.gapp.converter.emftext.gapp.basic.GappModelElementWrapper;
import com.gs.gapp.converter.emftext.gapp.basic.ModuleConverter;
import com.gs.gapp.dsl.function.FunctionElementEnum;
import com.gs.gapp.dsl.function.FunctionModuleTypeEnum;
import com.gs.gapp.dsl.function.FunctionOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.Namespace;
import com.gs.gapp.metamodel.function.ServiceClient;
import com.gs.gapp.metamodel.function.ServiceImplementation;
import com.gs.gapp.metamodel.function.ServiceInterface;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.PersistenceModule;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class FunctionModuleConverter<S extends Module, T extends FunctionModule> extends ModuleConverter<S, T> {

	public FunctionModuleConverter(AbstractConverter modelConverter) {
		super(modelConverter, 
				ModelElementConverterBehavior.CREATE_AND_CONVERT_IN_ONE_GO);
	}

	@Override
	protected void onConvert(S module, T functionModule) {
		super.onConvert(module, functionModule);

		// Only the name is taken from the source namespace; getNamespace must not return null
		// here.
		final Namespace namespace = new Namespace(module.getNamespace().getName());
		functionModule.setNamespace(namespace);
		
		for (final Element moduleElement : module.getElements()) {
			// Passing functionModule as the previous element gives FunctionConverter the owner it
			// requires in onCreateModelElement.
			final Function function = convertWithOtherConverter(Function.class, moduleElement, functionModule, new Class<?>[0]);
			
			// Every element is offered to each of the service converters; a null result means the
			// element is not of that kind, so it is not added.
			final ServiceInterface serviceInterface = convertWithOtherConverter(ServiceInterface.class, moduleElement, new Class<?>[0]);
			if (serviceInterface != null) {
				functionModule.addElement(serviceInterface);
			}
			
			final ServiceClient serviceClient = convertWithOtherConverter(ServiceClient.class, moduleElement, new Class<?>[0]);
			if (serviceClient != null) {
				functionModule.addElement(serviceClient);
			}
			
			final ServiceImplementation serviceImplementation = convertWithOtherConverter(ServiceImplementation.class, moduleElement, new Class<?>[0]);
			if (serviceImplementation != null) {
				functionModule.addElement(serviceImplementation);
			}
		}
		
		// Persistence modules/elements referenced by the MODULE_DATA options
		final EList<OptionValueReference> optionValueReferences = module.getOptionValueReferencesReader().getOptionValueReferences(FunctionOptionEnum.MODULE_DATA.getName());
		// References that do not convert to a PersistenceModule are skipped; a missing option
		// skips the whole block.
		if(optionValueReferences != null) {
			for(final OptionValueReference optionValueReference : optionValueReferences) {
				final ModelElement referencedModelElement = optionValueReference.getReferencedObject();
				
				final PersistenceModule persistenceModule = this.convertWithOtherConverter(PersistenceModule.class,
						referencedModelElement,
						new Class<?>[] { });
				if(persistenceModule != null) {
					functionModule.addPersistenceModule(persistenceModule);
				}
			}
		}
		
		
		// Consumed entities module/elements referenced by the CONSUMED_ENTITIES options
		final EList<OptionValueReference> optionValueConsumedEntitiesReferences = module.getOptionValueReferencesReader().getOptionValueReferences(FunctionOptionEnum.CONSUMED_ENTITIES.getName());
		if(optionValueConsumedEntitiesReferences != null) {
			for(final OptionValueReference optionValueReference : optionValueConsumedEntitiesReferences) {
				final ModelElement referencedEntityElement = optionValueReference.getReferencedObject();
				
				// As with MODULE_DATA, only references that convert to an Entity are recorded as
				// consumed entities.
				final Entity entity = this.convertWithOtherConverter(Entity.class, referencedEntityElement, new Class<?>[0]);
				if(entity != null) {
					functionModule.addConsumedEntity(entity);
				}
			}
		}
	}

	
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean isResponsibleFor(Object originalModelElement,
			ModelElementI previousResultingModelElement) {
		
		// The general check from the base class is the starting value; the module-specific checks
		// below can only turn it from true to false.
		boolean generalResponsibility = super.generalIsResponsibleFor(originalModelElement, previousResultingModelElement);
		
		super.isResponsibleFor(originalModelElement, previousResultingModelElement);
		
		// a module is not handled when it has module types attached but none of them is the function
		//   module type, or when it contains no element that is of a function module element type
		
        if (generalResponsibility && (originalModelElement instanceof Module)) {
            final Module module = (Module)originalModelElement;
            
			// For example, a module with types attached but none of them FUNCTION is refused; a
			// module with no types passes this test and moves on to the element check.
			if ((module.getModuleTypes().size() != 0)
					&& (!module.getModuleTypesReader().containsModuleType(FunctionModuleTypeEnum.FUNCTION.getName()))) {
				generalResponsibility = false;
			} else if (!module.hasElementsOfTypes((EList) new BasicEList(FunctionElementEnum.getElementTypeNames()))) {
				generalResponsibility = false;
			}
        }
        
        return generalResponsibility;
	}

	@Override
	protected T onCreateModelElement(S module,
			ModelElementI previouslyResultingElement) {

		@SuppressWarnings("unchecked")
		final T result = (T) new FunctionModule(module.getName());
		
		result.setOriginatingElement(new GappModelElementWrapper(module));
		
		return result;
	}
}
