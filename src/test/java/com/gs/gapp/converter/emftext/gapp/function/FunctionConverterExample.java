/*
 * Builds a small source model and prints what EMFTextToFunctionConverter makes of it. createModel
 * returns an untyped module with one "entity" element and its two "field" members, followed by a
 * module typed "function". That module holds a "create" function with in, out and inout members
 * plus option references. main converts both modules and prints each created element, with extra
 * detail for function modules and functions.
 */
package com.gs.gapp.converter.emftext.gapp.function;

import com.gs.gapp.dsl.function.FunctionElementEnum;
import com.gs.gapp.dsl.function.FunctionModuleTypeEnum;
import com.gs.gapp.dsl.function.FunctionOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.Namespace;
import com.gs.gapp.language.gapp.options.OptionEnumerationEntry;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.FunctionParameter;
import com.gs.gapp.metamodel.persistence.Entity;

import java.util.List;
import java.util.Set;

public class FunctionConverterExample {

	public static List<Module> createModel() {
		final Module entityModule = new Module("customers", new Namespace("com.example.customers"));
		final Element entity = new Element("entity", "Customer");
		final ElementMember id = new ElementMember("field", "id", "long");
		final ElementMember name = new ElementMember("field", "name", "String");
		entity.addElementMember(id);
		entity.addElementMember(name);
		entityModule.addElement(entity);
		final Module module = new Module("orders", new Namespace("com.example.orders"), FunctionModuleTypeEnum.FUNCTION.getName());
		final Element function = new Element(FunctionElementEnum.FUNCTION.getName(), "createOrder");
		function.getOptionValueSettingsReader().setOptionValue(FunctionOptionEnum.FUNCTION.getName(), "create");
		function.addElementMember(new ElementMember("in", "customerId", "long"));
		function.addElementMember(new ElementMember("out", "orderId", "long"));
		function.addElementMember(new ElementMember("inout", "note", "String"));
		// Refers to the entity field id under DataIn with the entry "List"; the test expects it
		// printed as the in parameter "id: long LIST", ahead of the function's own in member.
		function.getOptionValueReferencesReader().addOptionValueReference(FunctionOptionEnum.DATA_IN.getName(), new OptionValueReference(id, new OptionEnumerationEntry("List")));
		// There is no enumeration entry here, so the test expects "out name: String" with no
		// collection kind.
		function.getOptionValueReferencesReader().addOptionValueReference(FunctionOptionEnum.DATA_OUT.getName(), new OptionValueReference(name, null));
		function.getOptionValueReferencesReader().addOptionValueReference(FunctionOptionEnum.ENTITY.getName(), new OptionValueReference(entity, null));
		// Set on the module rather than on the function; the test expects it listed as the
		// function module's consumed entity.
		module.getOptionValueReferencesReader().addOptionValueReference(FunctionOptionEnum.CONSUMED_ENTITIES.getName(), new OptionValueReference(entity, null));
		module.addElement(function);
		return List.of(entityModule, module);
	}

	public static void main(String[] args) {
		// Elements come out in creation order, and each is recorded before its onConvert runs, so
		// an element converted from inside another's onConvert is printed after it.
		for (final ModelElementI element : new EMFTextToFunctionConverter().convert(createModel())) {
			System.out.println(element.getClass().getSimpleName() + " " + element.getName());
			if (element instanceof FunctionModule) {
				System.out.println("  consumed entities: " + ((FunctionModule) element).getConsumedEntities().stream().map(Entity::getName).toList());
			}
			if (element instanceof Function) {
				final Function function = (Function) element;
				System.out.println("  storage function: " + function.getStorageFunction() + ", entity: " + function.getEntity().getName());
				print("in", function.getFunctionInParameters());
				print("out", function.getFunctionOutParameters());
			}
		}
	}

	private static void print(String direction, Set<FunctionParameter> functionParameters) {
		for (final FunctionParameter functionParameter : functionParameters) {
			// Appends the collection kind only when one is set, as in " LIST" for id.
			System.out.println("  " + direction + " " + functionParameter.getName() + ": " + functionParameter.getType().getName()
					+ (functionParameter.getCollectionType() == null ? "" : " " + functionParameter.getCollectionType()));
		}
	}
}
