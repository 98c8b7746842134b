/*
 * Describes a category as a JAXB bean with field access, written as name, displayPath and a link
 * to its category schema, with identifier, href and xml:base as attributes.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Category complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Category", propOrder = { "name", "displayPath", "categorySchema" })
public class Category {

	@XmlElement(required = true)
	protected String name;
	// Optional; a null path leaves the element out.
	protected String displayPath;
	// A required link; type = Link.class binds the erased class, and only the link's title and
	// attributes reach the XML.
	@XmlElement(required = true, type = Link.class)
	protected Link<CategorySchema> categorySchema;
	@XmlAttribute
	protected String identifier;
	@XmlAttribute
	protected String href;
	// Bound in the standard XML namespace, so it is written as xml:base rather than as a plain
	// base attribute.
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	protected String base;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		this.name = value;
	}

	public String getDisplayPath() {
		return displayPath;
	}

	public void setDisplayPath(final String value) {
		this.displayPath = value;
	}

	public Link<CategorySchema> getCategorySchema() {
		return categorySchema;
	}

	public void setCategorySchema(final Link<CategorySchema> value) {
		this.categorySchema = value;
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

	public String getBase() {
		return base;
	}

	public void setBase(final String value) {
		this.base = value;
	}
}
