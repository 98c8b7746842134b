/*
 * Describes a policy as a JAXB bean with field access: name, description, a required link to its
 * governor and lastModified are child elements in that order, while identifier and href are
 * attributes.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for Policy complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Policy", propOrder = { "name", "description", "governor", "lastModified" })
public class Policy {

	@XmlElement(required = true)
	protected String name;
	protected String description;
	// type = Link.class makes JAXB bind the erased Link; only the link's title and attributes are
	// written, never the governor held as its value.
	@XmlElement(required = true, type = Link.class)
	protected Link<PolicyGovernor> governor;
	protected XMLGregorianCalendar lastModified;
	// These are attributes rather than elements, so a null identifier or href is simply left off
	// the policy element.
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

	public Link<PolicyGovernor> getGovernor() {
		return governor;
	}

	public void setGovernor(final Link<PolicyGovernor> value) {
		this.governor = value;
	}

	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	public void setLastModified(final XMLGregorianCalendar value) {
		this.lastModified = value;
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
}
