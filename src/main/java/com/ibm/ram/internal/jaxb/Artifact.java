/*
 * Describes one artifact of type file, folder or URL as a JAXB bean with field access, so JAXB
 * reads and writes the protected fields directly rather than through the accessors. Child elements
 * are marshalled in the propOrder sequence from name to lastModified, and href is written as an
 * attribute on the enclosing element. The setters store what they are given with no checks, and a
 * null optional field leaves its element out of the XML.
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
 * Java class for Artifact complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Artifact", propOrder = { "name", "path", "label", "description", "type", "mimeType", "size",
		"reference", "content", "lastModified" })
public class Artifact {

	// required only shapes the schema; unmarshalling without a schema does not reject a missing
	// name, so it may still read back as null.
	@XmlElement(required = true)
	protected String name;
	protected String path;
	protected String label;
	protected String description;
	@XmlElement(required = true)
	protected ArtifactType type;
	protected String mimeType;
	// Boxed so that an absent size stays null instead of reading as 0.
	protected Long size;
	protected ArtifactReference reference;
	// The href of the artifact's downloadable content.
	protected String content;
	protected XMLGregorianCalendar lastModified;
	@XmlAttribute
	protected String href;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		this.name = value;
	}

	public String getPath() {
		return path;
	}

	public void setPath(final String value) {
		this.path = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(final String value) {
		this.label = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String value) {
		this.description = value;
	}

	public ArtifactType getType() {
		return type;
	}

	public void setType(final ArtifactType value) {
		this.type = value;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(final String value) {
		this.mimeType = value;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(final Long value) {
		this.size = value;
	}

	public ArtifactReference getReference() {
		return reference;
	}

	public void setReference(final ArtifactReference value) {
		this.reference = value;
	}

	public String getContent() {
		return content;
	}

	public void setContent(final String value) {
		this.content = value;
	}

	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	public void setLastModified(final XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	public String getHref() {
		return href;
	}

	public void setHref(final String value) {
		this.href = value;
	}
}
