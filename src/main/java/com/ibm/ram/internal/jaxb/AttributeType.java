package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AttributeType enumeration.
 */
@XmlType(name = "AttributeType")
@XmlEnum
public enum AttributeType {

	TEXT, BOOLEAN, DATE, LINK, NUMBER, USER, XML;

}
