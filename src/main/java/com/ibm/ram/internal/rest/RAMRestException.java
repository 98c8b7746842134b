/*
 * Checked exception for the REST layer. AbstractRestService's default method handlers throw it,
 * and each constructor passes its arguments straight to Exception.
 */
package com.ibm.ram.internal.rest;

/**
 * This is a base for REST exceptions.
 *
 */
public class RAMRestException extends Exception {

	private static final long serialVersionUID = 3208752283437842299L;
	
	public RAMRestException(){
		super();
	}

	public RAMRestException(String message, Throwable cause) {
		super(message, cause);
	}

	public RAMRestException(String message) {
		super(message);
	}

	public RAMRestException(Throwable cause) {
		super(cause);
	}

}
