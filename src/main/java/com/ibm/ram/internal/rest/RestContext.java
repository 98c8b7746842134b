/*
 * Holds settings shared across a request: base URI, serialization format, locale and user, each
 * null until set. AbstractRestService reads the user's identifier and the format to build etags,
 * and InputStreamRequest uses the format as its fallback.
 */
package com.ibm.ram.internal.rest;

import com.ibm.ram.internal.jaxb.User;

import java.net.URI;
import java.util.Locale;

public class RestContext {
	
	public enum SerializationFormat {
		XML,
		JSON,
		ATOM,
		FILE
	}
	
	
	private URI fBaseURI;
	
	private SerializationFormat fSerializationFormat;
	
	private Locale fLocale;
	
	private User fUser;
	
	public URI getBaseURI() {
		return fBaseURI;
	}
	
	public void setBaseURI(URI baseURI) {
		this.fBaseURI = baseURI;
	}
	
	public SerializationFormat getSerializationFormat() {
		return fSerializationFormat;
	}
	
	public void setSerializationFormat(SerializationFormat format) {
		this.fSerializationFormat = format;
	}

	public Locale getLocale() {
		return fLocale;
	}

	public void setLocale(Locale locale) {
		this.fLocale = locale;
	}

	public User getUser() {
		return fUser;
	}

	public void setUser(User user) {
		this.fUser = user;
	}
}
