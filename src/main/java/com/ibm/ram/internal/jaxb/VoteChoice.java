package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for VoteChoice complex type: the text of a vote's choice element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VoteChoice")
public class VoteChoice {

	// The choice values are plain strings, so they compare equal both to getValue() and to the
	// target and string values of rules.
	public static final String APPROVE = "approve";
	public static final String REJECT = "reject";

	@XmlValue
	protected String value;

	public String getValue() {
		return value;
	}

	public void setValue(final String value) {
		this.value = value;
	}
}
