package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for UserGroup complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroup", propOrder = { "name", "description", "lastModified" })
public class UserGroup {

	@XmlElement(required = true)
	protected String name;
	protected String description;
	protected XMLGregorianCalendar lastModified;
	// The database id in decimal, the same text that ends a user group href
	// (JAXBLinksUtil.getUserGroupLink), so it compares directly with an id parsed from a link.
	@XmlAttribute
	protected String dbid;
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

	public String getDbid() {
		return dbid;
	}

	public void setDbid(final String value) {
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
