package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CustomReturnCode complex type: a policy's own return code, named by its
 * identifier.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomReturnCode")
public class CustomReturnCode {

	@XmlAttribute(required = true)
	protected String identifier;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(final String value) {
		this.identifier = value;
	}
}
