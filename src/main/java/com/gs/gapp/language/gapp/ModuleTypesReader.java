/*
 * Answers whether a module lists a given type string; Module supplies it as a method reference.
 */
package com.gs.gapp.language.gapp;

public interface ModuleTypesReader {

	boolean containsModuleType(String moduleType);
}
