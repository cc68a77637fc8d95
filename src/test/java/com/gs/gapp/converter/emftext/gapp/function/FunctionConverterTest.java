/*
 * Checks the function conversion end to end: the example's printed output, the refusal of a
 * non-parameter member on a function, and which modules get converted at all.
 */
package com.gs.gapp.converter.emftext.gapp.function;

import static org.junit.Assert.assertEquals;

import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.Namespace;
import com.gs.gapp.metamodel.basic.ModelElementI;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.jenerateit.modelconverter.ModelConverterException;
import org.junit.Test;

public class FunctionConverterTest {

	@Test
	public void exampleConvertsModuleFunctionParametersAndEntities() {
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what main prints by redirecting standard output; the finally block restores it
		// even if main throws.
		System.setOut(new PrintStream(printed));
		try {
			FunctionConverterExample.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Lines follow creation order: the function module, its function, then the entity, the
		// entity's two fields, and finally the three function parameters built from the function's
		// own members.
		assertEquals("""
				FunctionModule orders
				  consumed entities: [Customer]
				Function createOrder
				  storage function: CREATE, entity: Customer
				  in id: long LIST
				  in customerId: long
				  out name: String
				  out orderId: long
				  out note: String
				Entity Customer
				Field id
				Field name
				FunctionParameter customerId
				FunctionParameter orderId
				FunctionParameter note
				""", printed.toString());
	}

	@Test(expected = ModelConverterException.class)
	public void memberThatIsNoParameterAbortsConversion() {
		final List<Module> model = FunctionConverterExample.createModel();
		// Index 1 is the "orders" module, and element 0 is its createOrder function. A "field"
		// member is one FunctionParameterConverter refuses, and the test expects a
		// ModelConverterException.
		model.get(1).getElements().get(0).addElementMember(new ElementMember("field", "total", "long"));
		new EMFTextToFunctionConverter().convert(model);
	}

	@Test
	public void onlyModulesOfTypeFunctionOrWithFunctionsAreConverted() {
		final Module persistenceModule = new Module("persons", new Namespace("persons"), "persistence");
		persistenceModule.addElement(new Element("function", "findPerson"));
		final Module entityModule = new Module("entities", new Namespace("entities"));
		entityModule.addElement(new Element("entity", "Person"));
		final Module untypedFunctionModule = new Module("queries", new Namespace("queries"));
		untypedFunctionModule.addElement(new Element("function", "countPersons"));
		final List<ModelElementI> converted = new EMFTextToFunctionConverter().convert(List.of(persistenceModule, entityModule, untypedFunctionModule));
		// Expects only the untyped module that holds a function, followed by that function. The
		// module typed "persistence" is skipped despite its function, and the entity-only module
		// gives nothing, because EntityConverter accepts only Element sources, not modules.
		assertEquals(List.of("queries", "countPersons"), converted.stream().map(ModelElementI::getName).toList());
	}
}
