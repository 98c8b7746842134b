package com.ibm.ram.internal.jaxb.atom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for dateTimeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dateTimeType", propOrder = { "value" })
public class DateTimeType {

	@XmlValue
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar value;
	// Atom's common xml:base attribute. With an attribute beside it, a null value is written as an
	// empty element rather than refused; the entry builders pass on a missing lastModified as null.
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlSchemaType(name = "anyURI")
	protected String base;

	public XMLGregorianCalendar getValue() {
		return value;
	}

	public void setValue(final XMLGregorianCalendar value) {
		this.value = value;
	}
}
