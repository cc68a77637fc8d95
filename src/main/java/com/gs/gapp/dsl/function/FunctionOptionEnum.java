/*
 * Option names as written in the source, used as keys in the option readers; for example, DATA_IN
 * is stored under "DataIn".
 */
package com.gs.gapp.dsl.function;

public enum FunctionOptionEnum {
	MODULE_DATA("ModuleData"),
	CONSUMED_ENTITIES("ConsumedEntities"),
	DATA_IN("DataIn"),
	DATA_OUT("DataOut"),
	FUNCTION("Function"),
	EXCEPTIONS("Exceptions"),
	ENTITY("Entity"),
	;

	private final String name;

	private FunctionOptionEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
