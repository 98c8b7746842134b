package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ConfigurationDetailType simple type. No value is used in this library yet.
 */
@XmlType(name = "ConfigurationDetailType")
@XmlEnum
public enum ConfigurationDetailType {
}
