package com.ibm.ram.internal.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Forum complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Forum", propOrder = { "name", "description", "topics" })
public class Forum {

	@XmlElement(required = true)
	protected String name;
	protected String description;
	@XmlElement(name = "topic", type = Link.class)
	protected List<Link<Topic>> topics;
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

	public List<Link<Topic>> getTopics() {
		if (topics == null) {
			topics = new ArrayList<Link<Topic>>();
		}
		return topics;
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
