/*
 * Describes a lifecycle as a JAXB bean with field access: name, description, links to its
 * community and workflow, its state configurations inline, and lastModified, in that order, with
 * identifier and href as attributes. Unlike most of these beans it overrides equals and hashCode,
 * and passes both to JAXButil.
 */
package com.ibm.ram.internal.jaxb;

import com.ibm.ram.internal.jaxb.util.JAXButil;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for Lifecycle complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Lifecycle", propOrder = { "name", "description", "community", "workflow", "stateConfigurations",
		"lastModified" })
public class Lifecycle {

	@XmlElement(required = true)
	protected String name;
	protected String description;
	@XmlElement(type = Link.class)
	protected Link<Community> community;
	@XmlElement(required = true, type = Link.class)
	protected Link<Workflow> workflow;
	// Configurations are nested in full, one stateConfiguration element each, rather than held as
	// links.
	@XmlElement(name = "stateConfiguration")
	protected List<StateConfiguration> stateConfigurations;
	protected XMLGregorianCalendar lastModified;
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

	public Link<Community> getCommunity() {
		return community;
	}

	public void setCommunity(final Link<Community> value) {
		this.community = value;
	}

	public Link<Workflow> getWorkflow() {
		return workflow;
	}

	public void setWorkflow(final Link<Workflow> value) {
		this.workflow = value;
	}

	public List<StateConfiguration> getStateConfigurations() {
		// Created on the first call so the getter never returns null; there is no setter, so
		// callers add to the returned live list.
		if (stateConfigurations == null) {
			stateConfigurations = new ArrayList<StateConfiguration>();
		}
		return stateConfigurations;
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

	// Delegates to the same helper as equals; if either method changes, the other must change with
	// it, or equal lifecycles could land in different hash buckets.
	@Override
	public int hashCode() {
		return JAXButil.getHashCode(this);
	}

	@Override
	public boolean equals(final Object obj) {
		return JAXButil.equals(this, obj);
	}
}
