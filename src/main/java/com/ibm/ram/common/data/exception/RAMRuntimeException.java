package com.ibm.ram.common.data.exception;

/**
 * An unchecked exception of the client model.
 */
public class RAMRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * True when the message is final text to show as is.
	 */
	private final boolean fTranslated;

	public RAMRuntimeException(String message, boolean translated) {
		super(message);
		fTranslated = translated;
	}

	public boolean isTranslated() {
		return fTranslated;
	}
}
