package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for Post complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Post", propOrder = { "body", "submitter", "topic", "lastModified" })
public class Post {

	@XmlElement(required = true)
	protected String body;
	@XmlElement(type = Link.class)
	protected Link<User> submitter;
	@XmlElement(type = Link.class)
	protected Link<Topic> topic;
	protected XMLGregorianCalendar lastModified;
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

	public Link<Topic> getTopic() {
		return topic;
	}

	public void setTopic(final Link<Topic> value) {
		this.topic = value;
	}

	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	public void setLastModified(final XMLGregorianCalendar value) {
		this.lastModified = value;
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
