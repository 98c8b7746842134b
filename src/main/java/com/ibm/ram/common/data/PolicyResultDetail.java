/*
 * A JAXB-bound bean for one message within a PolicyResult, tagged with a severity code that is
 * written as an attribute.
 */
package com.ibm.ram.common.data;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="policyResultDetail", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class PolicyResultDetail {
	
	/**
	 * Codes 1 to 3 equal PolicyResult's WARNING, ERROR and PENDING codes, and 0 here means INFO
	 * where PolicyResult uses 0 for success.
	 */
	public static final int INFO = 0;
	public static final int WARNING = 1;
	public static final int ERROR = 2;
	public static final int PENDING = 3;
	
	/**
	 * It defaults to 0, which is INFO.
	 */
	private int fReturnCode;
	private String fMessage;
	
	@XmlAttribute(name="returnCode", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public int getReturnCode() {
		return fReturnCode;
	}
	
	public void setReturnCode(int returnCode) {
		fReturnCode = returnCode;
	}
	
	@XmlElement(name="message", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getMessage() {
		return fMessage;
	}
	
	public void setMessage(String message) {
		fMessage = message;
	}

}
