/*
 * Binds the Atom generator element, whose text content is the single value field. There is no
 * getter, so the value can only be set for writing.
 */
package com.ibm.ram.internal.jaxb.atom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for generatorType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generatorType", propOrder = { "value" })
public class GeneratorType {

	@XmlValue
	protected String value;

	public void setValue(final String value) {
		this.value = value;
	}
}
