/*
 * Module type names a source module can list, such as "function".
 */
package com.gs.gapp.dsl.function;

public enum FunctionModuleTypeEnum {
	FUNCTION("function"),
	;

	private final String name;

	private FunctionModuleTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
