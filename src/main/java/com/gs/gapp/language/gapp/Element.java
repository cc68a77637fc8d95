/*
 * A source element with named members. Members are kept in a list but are contained by an inner
 * body, so a member's eContainer is that body, and the element is one step further up.
 */
package com.gs.gapp.language.gapp;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class Element extends ModelElement {

	/**
	 * Contained by this element, so the body's eContainer is the element itself.
	 */
	private final ElementBody elementBody = contain(new ElementBody());

	private final EList<ElementMember> elementMembers = new BasicEList<>();

	public Element(String type, String name) {
		super(type, name);
	}

	public EList<ElementMember> getElementMembers() {
		return elementMembers;
	}

	public void addElementMember(ElementMember elementMember) {
		elementMembers.add(elementBody.contain(elementMember));
	}

	public static class ElementBody extends ModelElement {

		private ElementBody() {
			super(null, null);
		}
	}
}
