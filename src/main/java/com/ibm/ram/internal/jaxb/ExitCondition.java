/*
 * Pairs a required action link with an optional state link as a JAXB bean with field access,
 * written as action then state.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ExitCondition complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExitCondition", propOrder = { "action", "state" })
public class ExitCondition {

	@XmlElement(required = true, type = Link.class)
	protected Link<Action> action;
	// Optional; when null no state element is written, and otherwise only the link's title and
	// attributes reach the XML.
	@XmlElement(type = Link.class)
	protected Link<State> state;

	public Link<Action> getAction() {
		return action;
	}

	public void setAction(final Link<Action> value) {
		this.action = value;
	}

	public Link<State> getState() {
		return state;
	}

	public void setState(final Link<State> value) {
		this.state = value;
	}
}
