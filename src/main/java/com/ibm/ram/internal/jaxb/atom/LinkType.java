/*
 * Binds an Atom link element, which has no content, only attributes. The href is required and
 * typed anyURI, and rel and type are optional. Only setters exist, so instances are built for
 * writing.
 */
package com.ibm.ram.internal.jaxb.atom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for linkType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linkType")
public class LinkType {

	@XmlAttribute(required = true)
	@XmlSchemaType(name = "anyURI")
	protected String href;
	@XmlAttribute
	protected String rel;
	@XmlAttribute
	protected String type;

	public void setHref(final String value) {
		this.href = value;
	}

	public void setRel(final String value) {
		this.rel = value;
	}

	public void setType(final String value) {
		this.type = value;
	}
}
