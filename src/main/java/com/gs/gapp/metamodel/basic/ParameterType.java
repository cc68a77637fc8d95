/*
 * Parameter directions; the parameter converter reaches them by upper-casing "in", "out" or
 * "inout".
 */
package com.gs.gapp.metamodel.basic;

public enum ParameterType {
	IN,
	OUT,
	INOUT,
}
