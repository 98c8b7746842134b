/*
 * A JAXB-bound bean for the outcome of evaluating one Policy. It carries a numeric return code, an
 * overall message, the evaluated policy, per-item PolicyResultDetail entries, an obsolete flag and
 * a timestamp. The return code and obsolete flag are written as attributes, and the rest are
 * written as elements.
 */
package com.ibm.ram.common.data;

import java.util.Date;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="policyResult", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class PolicyResult {

	/** The result was an unconditional approve */
	public static final int RETURN_CODE_SUCCESS_FORCE_APPROVE = -1;
	/** The result was a successful evaluation */
	public static final int RETURN_CODE_SUCCESS = 0;
	/** The result was a warning */
	public static final int RETURN_CODE_WARNING = 1;
	/** The result was an error */
	public static final int RETURN_CODE_ERROR = 2;
	/** The result was a pending */
	public static final int RETURN_CODE_PENDING = 3;

	/**
	 * Unlike the other properties, this one has no explicit JAXB annotation on its getter.
	 */
	private String result;

	/**
	 * It defaults to 0, so a result whose code is never set reads as RETURN_CODE_SUCCESS.
	 */
	private int fReturnCode;
	private String fMessage;
	private Policy fPolicy;
	/**
	 * It may be null or empty, and each array entry is written as its own repeated "detail"
	 * element.
	 */
	private PolicyResultDetail[] fDetails;
	/**
	 * A primitive flag, so it reads false until it is set.
	 */
	private boolean fObsolete;
	private Date fTime;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@XmlElement(name="message", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getMessage() {
		return fMessage;
	}

	public void setMessage(String message) {
		fMessage = message;
	}
	
	@XmlElement(name="detail", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public PolicyResultDetail[] getDetails() {
		return fDetails;
	}

	public void setDetails(PolicyResultDetail[] details) {
		fDetails = details;
	}
	
	@XmlAttribute(name="returnCode", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public int getReturnCode() {
		return fReturnCode;
	}
	
	public void setReturnCode(int returnCode) {
		fReturnCode = returnCode;
	}
	
	@XmlElement(name="policy", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Policy getPolicy() {
		return fPolicy;
	}
	
	public void setPolicy(Policy policy) {
		fPolicy = policy;
	}
	
	@XmlAttribute(name="obsolete", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public boolean isObsolete() {
		return fObsolete;
	}
	
	public void setObsolete(boolean obsolete) {
		fObsolete = obsolete;
	}

	@XmlElement(name="time", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Date getTime() {
		return fTime;
	}

	public void setTime(Date time) {
		fTime = time;
	}
	
}
