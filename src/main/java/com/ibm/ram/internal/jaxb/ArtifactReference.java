/*
 * Holds a reference attached to an artifact as a JAXB bean with field access, written as kind,
 * value and description elements in that order.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArtifactReference complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArtifactReference", propOrder = { "kind", "value", "description" })
public class ArtifactReference {

	protected String kind;
	// The only required element; kind and description may be null and are then left out of the
	// XML.
	@XmlElement(required = true)
	protected String value;
	protected String description;

	public String getKind() {
		return kind;
	}

	public void setKind(final String value) {
		this.kind = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(final String value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String value) {
		this.description = value;
	}
}
