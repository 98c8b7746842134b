package com.ibm.ram.internal.jaxb.atom;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for contentType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contentType", propOrder = { "content" })
public class ContentType {

	// The child elements in document order. Elements known to the context, whether JAXBElements or
	// @XmlRootElement objects, are bound to their classes; unknown ones stay DOM Elements. Not
	// mixed: text between the children, such as the marshaller's indentation, is dropped on
	// reading, so the first item read back is the element FeedIterator expects.
	@XmlAnyElement(lax = true)
	protected List<Object> content;
	@XmlAttribute
	protected String type;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlSchemaType(name = "anyURI")
	protected String base;

	public List<Object> getContent() {
		if (content == null) {
			content = new ArrayList<Object>();
		}
		return content;
	}

	public void setType(final String value) {
		this.type = value;
	}

	public void setBase(final String value) {
		this.base = value;
	}
}
