package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EventType simple type.
 */
@XmlType(name = "EventType")
@XmlEnum
public enum EventType {

	ASSET_SAVE, ACTION, STATE_ENTRANCE, TIMER;

}
