/*
 * Holds a comment, with its required body and submitter link plus an optional timestamp, as a JAXB
 * bean with field access; html, identifier and href are attributes.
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
 * Java class for Comment complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Comment", propOrder = { "body", "submitter", "lastModified" })
public class Comment {

	@XmlElement(required = true)
	protected String body;
	// type = Link.class binds the erased class; only the link's title and attributes are written,
	// never the user itself.
	@XmlElement(required = true, type = Link.class)
	protected Link<User> submitter;
	protected XMLGregorianCalendar lastModified;
	// Boxed, so null leaves the attribute off the element when marshalled.
	@XmlAttribute
	protected Boolean html;
	@XmlAttribute
	protected String identifier;
	@XmlAttribute
	protected String href;

	public String getBody() {
		return body;
	}

	public void setBody(final String value) {
		this.body = value;
	}

	public Link<User> getSubmitter() {
		return submitter;
	}

	public void setSubmitter(final Link<User> value) {
		this.submitter = value;
	}

	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	public void setLastModified(final XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	public boolean isHTML() {
		// An absent attribute reads as false.
		if (html == null) {
			return false;
		} else {
			return html;
		}
	}

	// Takes a primitive, so once this is called the field is never null again: setHTML(false)
	// writes html="false", while a comment never set writes no attribute, and isHTML returns false
	// for both.
	public void setHTML(final boolean value) {
		this.html = value;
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
