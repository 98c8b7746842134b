package com.ibm.ram.internal.jaxb.atom;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for textType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "textType", propOrder = { "content" })
public class TextType {

	@XmlMixed
	@XmlAnyElement
	protected List<Object> content;
	// "text", "html" or "xhtml"; Atom readers take a missing type as "text".
	@XmlAttribute
	protected String type;

	public List<Object> getContent() {
		if (content == null) {
			content = new ArrayList<Object>();
		}
		return content;
	}

	public void setType(final String value) {
		this.type = value;
	}
}
