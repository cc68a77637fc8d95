/*
 * A member of a source element: a type string such as "in" or "field", plus the name of its member
 * type, such as "long".
 */
package com.gs.gapp.language.gapp;

public class ElementMember extends ModelElement {

	private final String memberType;

	public ElementMember(String type, String name, String memberType) {
		super(type, name);
		this.memberType = memberType;
	}

	public String getMemberType() {
		return memberType;
	}
}
