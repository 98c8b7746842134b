package com.ibm.ram.policy;

/**
 * What Policy.test returns. A return code of zero means the asset passed the policy, less than zero
 * that it failed, and greater than zero a warning or the like. The message is a short description
 * of the result.
 */
public class Result {

	private int fReturnCode;

	private String fMessage;

	public int getReturnCode() {
		return fReturnCode;
	}

	public void setReturnCode(int returnCode) {
		this.fReturnCode = returnCode;
	}

	public String getMessage() {
		return fMessage;
	}

	public void setMessage(String message) {
		this.fMessage = message;
	}
}
