package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PolicyReturnCode simple type.
 */
@XmlType(name = "PolicyReturnCode")
@XmlEnum
public enum PolicyReturnCode {

	SUCCESS, INFO, WARNING, ERROR, PENDING;

}
