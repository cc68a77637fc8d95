package com.gs.gapp.converter.emftext.gapp.function;

import com.gs.gapp.dsl.function.FunctionElementEnum;
import com.gs.gapp.dsl.function.FunctionModuleTypeEnum;
import com.gs.gapp.dsl.function.FunctionOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.Namespace;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionParameter;

import java.util.List;
import java.util.Set;

public class FunctionConverterExample {

	public static List<Module> createModel() {
		final Module module = new Module("orders", new Namespace("com.example.orders"), FunctionModuleTypeEnum.FUNCTION.getName());
		final Element function = new Element(FunctionElementEnum.FUNCTION.getName(), "createOrder");
		function.getOptionValueSettingsReader().setOptionValue(FunctionOptionEnum.FUNCTION.getName(), "create");
		function.addElementMember(new ElementMember("in", "customerId", "long"));
		function.addElementMember(new ElementMember("out", "orderId", "long"));
		function.addElementMember(new ElementMember("inout", "note", "String"));
		module.addElement(function);
		return List.of(module);
	}

	public static void main(String[] args) {
		for (final ModelElementI element : new EMFTextToFunctionConverter().convert(createModel())) {
			System.out.println(element.getClass().getSimpleName() + " " + element.getName());
			if (element instanceof Function) {
				final Function function = (Function) element;
				System.out.println("  storage function: " + function.getStorageFunction());
				print("in", function.getFunctionInParameters());
				print("out", function.getFunctionOutParameters());
			}
		}
	}

	private static void print(String direction, Set<FunctionParameter> functionParameters) {
		for (final FunctionParameter functionParameter : functionParameters) {
			System.out.println("  " + direction + " " + functionParameter.getName() + ": " + functionParameter.getType().getName());
		}
	}
}
