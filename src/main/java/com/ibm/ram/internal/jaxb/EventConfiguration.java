/*
 * Holds the event type of a configuration as a JAXB bean whose sole field is an attribute.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EventConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventConfiguration")
public class EventConfiguration {

	/**
	 * Written by constant name, such as ASSET_SAVE; a null type leaves the attribute off.
	 */
	@XmlAttribute
	protected EventType type;

	public EventType getType() {
		return type;
	}

	public void setType(final EventType value) {
		this.type = value;
	}
}
