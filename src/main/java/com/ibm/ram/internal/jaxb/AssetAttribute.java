/*
 * Describes one attribute that assets can carry, as a JAXB bean with field access: name,
 * description and type are child elements in that order, while identifier and href are attributes.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AssetAttribute complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssetAttribute", propOrder = { "name", "description", "type" })
public class AssetAttribute {

	@XmlElement(required = true)
	protected String name;
	protected String description;
	// Required like name; the AttributeType constant is written by its name, such as TEXT or DATE.
	@XmlElement(required = true)
	protected AttributeType type;
	// Written as an attribute, so a null identifier simply omits it.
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

	public AttributeType getType() {
		return type;
	}

	public void setType(final AttributeType value) {
		this.type = value;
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
