package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TimerUnit simple type. No value is used in this library yet.
 */
@XmlType(name = "TimerUnit")
@XmlEnum
public enum TimerUnit {
}
