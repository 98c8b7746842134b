package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Forum complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Forum", propOrder = {})
public class Forum {
}
