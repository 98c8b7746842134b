/*
 * A JAXB value class for an action with a name, an icon URL and links to a target state and a
 * workflow. It is bound by field: the four elements are written in propOrder sequence, and
 * identifier and href are written as XML attributes. It also serializes itself to JSON and takes
 * equality and hashing from shared utilities.
 */
package com.ibm.ram.internal.jaxb;

import com.ibm.ram.internal.jaxb.util.JAXButil;
import com.ibm.ram.internal.jaxb.util.JSONutil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.sf.json.JSONString;

/**
 * <p>
 * Java class for Action complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Action", propOrder = { "name", "iconUrl", "targetState", "workflow" })
public class Action implements JSONString {

	// required = true marks the element as mandatory in a generated schema; JAXB does not reject a
	// missing name when unmarshalling.
	@XmlElement(required = true)
	protected String name;
	protected String iconUrl;
	// type = Link.class names the class JAXB binds, since the State type argument is erased at
	// runtime.
	@XmlElement(required = true, type = Link.class)
	protected Link<State> targetState;
	@XmlElement(required = true, type = Link.class)
	protected Link<Workflow> workflow;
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

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(final String value) {
		this.iconUrl = value;
	}

	public Link<State> getTargetState() {
		return targetState;
	}

	public void setTargetState(final Link<State> value) {
		this.targetState = value;
	}

	public Link<Workflow> getWorkflow() {
		return workflow;
	}

	public void setWorkflow(final Link<Workflow> value) {
		this.workflow = value;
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

	// json-lib calls this through the JSONString interface, so JSONutil's output is used wherever
	// an Action is embedded in JSON.
	public String toJSONString() {
		return JSONutil.toJSONString(this);
	}

	@Override
	public int hashCode() {
		return JAXButil.getHashCode(this);
	}

	// equals and hashCode both delegate to JAXButil. Changing one without the other would break
	// the rule that equal Actions share a hash code.
	@Override
	public boolean equals(final Object obj) {
		return JAXButil.equals(this, obj);
	}
}
