/*
 * Describes a community as a JAXB bean with field access: name, description and lastModified are
 * child elements in that order, and dbid, identifier and href are attributes.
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
 * Java class for Community complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Community", propOrder = { "name", "description", "lastModified" })
public class Community {

	@XmlElement(required = true)
	protected String name;
	protected String description;
	// Optional; null leaves the timestamp out.
	protected XMLGregorianCalendar lastModified;
	// A null dbid means no attribute is written. The getter hides this by returning -1.
	@XmlAttribute
	protected Integer dbid;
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

	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	public void setLastModified(final XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	// Unboxes for callers: with dbid null it returns -1, and with dbid 7 it returns 7.
	public int getDbid() {
		if (dbid == null) {
			return -1;
		} else {
			return dbid;
		}
	}

	// Accepts null to remove the attribute; because the getter maps null to -1, a caller cannot
	// afterwards tell null from an explicit -1.
	public void setDbid(final Integer value) {
		this.dbid = value;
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
