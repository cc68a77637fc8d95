/*
 * Type names of function source elements, usable as a converter metatype.
 */
package com.gs.gapp.dsl.function;

import com.gs.gapp.dsl.IMetatype;

import java.util.List;
import java.util.stream.Stream;

public enum FunctionElementEnum implements IMetatype {
	FUNCTION("function"),
	;

	private final String name;

	private FunctionElementEnum(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public static List<String> getElementTypeNames() {
		// Returns one name per constant, in declaration order, which here is just "function".
		return Stream.of(values()).map(FunctionElementEnum::getName).toList();
	}
}
