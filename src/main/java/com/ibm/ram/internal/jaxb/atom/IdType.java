/*
 * Binds the Atom id element, whose text is the value field. The schema types it as anyURI, but it
 * is held as a plain String with no check of its form.
 */
package com.ibm.ram.internal.jaxb.atom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for idType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "idType", propOrder = { "value" })
public class IdType {

	@XmlValue
	@XmlSchemaType(name = "anyURI")
	protected String value;

	public void setValue(final String value) {
		this.value = value;
	}
}
