/*
 * Binds the Atom feed. In order, it has a required id and title, an optional generator, a required
 * updated date, links, extra foreign elements and then the entries. It also has an xml:base
 * attribute. The id, title and generator can only be set. The three lists are created on first
 * access and returned live for callers to fill.
 */
package com.ibm.ram.internal.jaxb.atom;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for feedType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "feedType", propOrder = { "id", "title", "generator", "updated", "link", "any", "entry" })
public class FeedType {

	@XmlElement(required = true)
	protected IdType id;
	@XmlElement(required = true)
	protected TextType title;
	protected GeneratorType generator;
	@XmlElement(required = true)
	protected DateTimeType updated;
	protected List<LinkType> link;
	// Takes any element at this point in the sequence. With lax, elements known to the JAXB
	// context come back bound to their classes, and others come back as DOM Elements.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// Written after the extra elements, so the entries close the feed.
	protected List<EntryType> entry;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlSchemaType(name = "anyURI")
	protected String base;

	public void setId(final IdType value) {
		this.id = value;
	}

	public void setTitle(final TextType value) {
		this.title = value;
	}

	public void setGenerator(final GeneratorType value) {
		this.generator = value;
	}

	public DateTimeType getUpdated() {
		return updated;
	}

	public void setUpdated(final DateTimeType value) {
		this.updated = value;
	}

	public List<LinkType> getLink() {
		if (link == null) {
			link = new ArrayList<LinkType>();
		}
		return link;
	}

	public List<Object> getAny() {
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return any;
	}

	public List<EntryType> getEntry() {
		if (entry == null) {
			entry = new ArrayList<EntryType>();
		}
		return entry;
	}

	public void setBase(final String value) {
		this.base = value;
	}
}
