/*
 * CREATE_AND_CONVERT_IN_ONE_GO converters may act without a previous element; the other kind acts
 * only when one is given.
 */
package com.gs.gapp.metamodel.converter;

public enum ModelElementConverterBehavior {
	CREATE_AND_CONVERT_IN_ONE_GO,
	PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY,
}
