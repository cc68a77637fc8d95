/*
 * Storage operations that can be assigned to a function.
 */
package com.gs.gapp.metamodel.persistence.enums;

import java.util.stream.Stream;

public enum StorageFunction {
	CREATE,
	READ,
	UPDATE,
	DELETE,
	;

	public static StorageFunction fromString(String name) {
		// Matches case-insensitively, so "create" gives CREATE; unknown names or null give null.
		return Stream.of(values()).filter(storageFunction -> storageFunction.name().equalsIgnoreCase(name)).findFirst().orElse(null);
	}
}
