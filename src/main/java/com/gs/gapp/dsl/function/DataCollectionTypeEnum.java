/*
 * Collection kinds named in the source language.
 */
package com.gs.gapp.dsl.function;

import java.util.stream.Stream;

public enum DataCollectionTypeEnum {
	LIST,
	SET,
	ARRAY,
	;

	public static DataCollectionTypeEnum getFromName(String name) {
		// Matches case-insensitively, so "List" gives LIST; an unknown name or null gives null.
		return Stream.of(values()).filter(collectionType -> collectionType.name().equalsIgnoreCase(name)).findFirst().orElse(null);
	}
}
