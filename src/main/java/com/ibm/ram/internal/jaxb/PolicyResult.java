/*
 * Binds the PolicyResult complex type. A policy configuration and a custom return code are
 * optional child elements, in that order. A return code and an obsolete flag are attributes. The
 * accessors read and replace single fields.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PolicyResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyResult", propOrder = { "policyConfiguration", "customReturnCode" })
public class PolicyResult {

	protected PolicyConfiguration policyConfiguration;
	protected CustomReturnCode customReturnCode;
	// Written as the name of a PolicyReturnCode constant, such as SUCCESS or PENDING. A null value
	// leaves the attribute out.
	@XmlAttribute
	protected PolicyReturnCode returnCode;
	@XmlAttribute
	protected Boolean obsolete;

	public PolicyConfiguration getPolicyConfiguration() {
		return policyConfiguration;
	}

	public void setPolicyConfiguration(final PolicyConfiguration value) {
		this.policyConfiguration = value;
	}

	public CustomReturnCode getCustomReturnCode() {
		return customReturnCode;
	}

	public void setCustomReturnCode(final CustomReturnCode value) {
		this.customReturnCode = value;
	}

	public PolicyReturnCode getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(final PolicyReturnCode value) {
		this.returnCode = value;
	}

	public boolean isObsolete() {
		// An absent attribute reads as false.
		if (obsolete == null) {
			return false;
		} else {
			return obsolete;
		}
	}

	// The boolean is boxed into the field, so after any call the attribute is written, even for
	// false.
	public void setObsolete(final boolean value) {
		this.obsolete = value;
	}
}
