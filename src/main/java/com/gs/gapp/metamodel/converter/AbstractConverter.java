/*
 * Runs a conversion: each raw element is offered to every element converter, and each converter
 * that accepts it without a previous element converts it. Results are cached per pair of source
 * element and converter, and collected in the order they are created. Converters reach one another
 * through convertWithOtherConverter, which goes through the same cache, so a source element
 * converted twice by one converter gives one result.
 */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.converter.emftext.gapp.basic.EMFTextToBasicModelElementConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractConverter {

	/**
	 * Keys compare by the identity of the source element and the converter, since neither
	 * overrides equals. The previous element is not part of the key, so a second request with a
	 * different previous element returns the first result.
	 */
	private final Map<List<Object>, ModelElementI> convertedElements = new HashMap<>();

	private final List<ModelElementI> createdElements = new ArrayList<>();

	private List<EMFTextToBasicModelElementConverter<?, ?>> elementConverters;

	protected abstract List<EMFTextToBasicModelElementConverter<?, ?>> onGetAllModelElementConverters();

	private List<EMFTextToBasicModelElementConverter<?, ?>> getElementConverters() {
		// Built once and then reused, which keeps the converter instances stable; creating new
		// instances on each call would never hit the cache.
		if (elementConverters == null) {
			elementConverters = onGetAllModelElementConverters();
		}
		return elementConverters;
	}

	public List<ModelElementI> convert(Collection<?> rawElements) {
		for (final Object rawElement : rawElements) {
			for (final EMFTextToBasicModelElementConverter<?, ?> elementConverter : getElementConverters()) {
				// With a null previous element, only CREATE_AND_CONVERT_IN_ONE_GO converters can
				// pass the base check. A raw element accepted by several converters is converted
				// by each of them.
				if (elementConverter.isResponsibleFor(rawElement, null)) {
					convert(elementConverter, rawElement, null);
				}
			}
		}
		// Returns the same growing list on every call, so a second run on this instance also
		// returns the earlier results.
		return createdElements;
	}

	public <R> R convertWithOtherConverter(Class<R> resultClass, Object originalModelElement, ModelElementI previousResultingModelElement) {
		for (final EMFTextToBasicModelElementConverter<?, ?> elementConverter : getElementConverters()) {
			// Picks the first converter in list order whose result class fits. For example, asking
			// for Type with an "entity" Element picks EntityConverter, because Entity extends
			// Type. Returns null when no converter matches.
			if (resultClass.isAssignableFrom(elementConverter.getResultClass())
					&& elementConverter.isResponsibleFor(originalModelElement, previousResultingModelElement)) {
				return resultClass.cast(convert(elementConverter, originalModelElement, previousResultingModelElement));
			}
		}
		return null;
	}

	private ModelElementI convert(EMFTextToBasicModelElementConverter<?, ?> elementConverter, Object originalModelElement,
			ModelElementI previousResultingModelElement) {
		// List.of rejects null, so a null source element fails here.
		final List<Object> key = List.of(originalModelElement, elementConverter);
		final ModelElementI convertedElement = convertedElements.get(key);
		// A cache hit returns the stored element as it is, even while its onConvert is still
		// running further up the call stack.
		if (convertedElement != null) {
			return convertedElement;
		}
		// remembered before onConvert, so that a reference back finds it
		return elementConverter.convert(originalModelElement, previousResultingModelElement, result -> {
			convertedElements.put(key, result);
			createdElements.add(result);
		});
	}
}
