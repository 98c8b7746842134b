/*
 * Binds the Workflow complex type. Its child elements, in order, are a required name, an optional
 * description, repeated state and action elements and a required link to the initial state. It
 * also has identifier and href attributes. Besides the plain accessors, it renders itself as JSON
 * through JSONutil. It delegates equality and hashing to JAXButil, so both are defined by the same
 * helper.
 */
package com.ibm.ram.internal.jaxb;

import com.ibm.ram.internal.jaxb.util.JAXButil;
import com.ibm.ram.internal.jaxb.util.JSONutil;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.sf.json.JSONString;

/**
 * <p>
 * Java class for Workflow complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Workflow", propOrder = { "name", "description", "states", "actions", "initialState" })
public class Workflow implements JSONString {

	@XmlElement(required = true)
	protected String name;
	protected String description;
	@XmlElement(name = "state")
	protected List<State> states;
	@XmlElement(name = "action")
	protected List<Action> actions;
	// The initial state is a Link, not one of the State objects in states. Nothing here checks
	// that it points at one of them.
	@XmlElement(required = true, type = Link.class)
	protected Link<State> initialState;
	@XmlAttribute
	protected String identifier;
	@XmlAttribute
	protected String href;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		this.name = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String value) {
		this.description = value;
	}

	public List<State> getStates() {
		if (states == null) {
			states = new ArrayList<State>();
		}
		return states;
	}

	public List<Action> getActions() {
		if (actions == null) {
			actions = new ArrayList<Action>();
		}
		return actions;
	}

	public Link<State> getInitialState() {
		return initialState;
	}

	public void setInitialState(final Link<State> value) {
		this.initialState = value;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(final String value) {
		this.identifier = value;
	}

	public String getHref() {
		return href;
	}

	public void setHref(final String value) {
		this.href = value;
	}

	// Because the class implements JSONString, the json-lib serializer calls this method instead
	// of walking the bean.
	public String toJSONString() {
		return JSONutil.toJSONString(this);
	}

	@Override
	public int hashCode() {
		return JAXButil.getHashCode(this);
	}

	@Override
	public boolean equals(final Object obj) {
		return JAXButil.equals(this, obj);
	}
}
