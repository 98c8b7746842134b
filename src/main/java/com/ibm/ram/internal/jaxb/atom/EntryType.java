/*
 * Binds the Atom entry. The id and title are required children, followed by updated, authors,
 * links, summary and content in propOrder order. xml:base is an attribute. Only setters are given
 * for id, title, summary and base, so Java code can write them but not read them back. The lists
 * come from getters that create them lazily and return them live.
 */
package com.ibm.ram.internal.jaxb.atom;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for entryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entryType", propOrder = { "id", "title", "updated", "author", "link", "summary", "content" })
public class EntryType {

	@XmlElement(required = true)
	protected IdType id;
	@XmlElement(required = true)
	protected TextType title;
	protected DateTimeType updated;
	// Each PersonType is written as its own author element. The field name, used as is, sets the
	// element name.
	protected List<PersonType> author;
	protected List<LinkType> link;
	protected TextType summary;
	// Holds the payload of the entry. ContentType keeps its children as arbitrary elements.
	protected ContentType content;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlSchemaType(name = "anyURI")
	protected String base;

	public void setId(final IdType value) {
		this.id = value;
	}

	public void setTitle(final TextType value) {
		this.title = value;
	}

	public DateTimeType getUpdated() {
		return updated;
	}

	public void setUpdated(final DateTimeType value) {
		this.updated = value;
	}

	public List<PersonType> getAuthor() {
		if (author == null) {
			author = new ArrayList<PersonType>();
		}
		return author;
	}

	public List<LinkType> getLink() {
		if (link == null) {
			link = new ArrayList<LinkType>();
		}
		return link;
	}

	public void setSummary(final TextType value) {
		this.summary = value;
	}

	public ContentType getContent() {
		return content;
	}

	public void setContent(final ContentType value) {
		this.content = value;
	}

	public void setBase(final String value) {
		this.base = value;
	}
}
