/*
 * A request that carries a body stream and may name its own serialization format. While no format
 * has been set, getSerializationFormat falls back to the context's format, so the context must be
 * present for that call.
 */
package com.ibm.ram.internal.rest;

import java.io.InputStream;

public class InputStreamRequest<T> extends Request {

	private InputStream fInputStream;

	private RestContext.SerializationFormat fSerializationFormat;
	
	public InputStreamRequest(RestContext context) {
		super(context);
	}

	public InputStream getInputStream() {
		return fInputStream;
	}

	public void setInputStream(InputStream inputStream) {
		this.fInputStream = inputStream;
	}

	public RestContext.SerializationFormat getSerializationFormat() {
		if ( fSerializationFormat == null ) {
			return getContext().getSerializationFormat();
		}
		return fSerializationFormat;
	}

	public void setSerializationFormat(RestContext.SerializationFormat serializationFormat) {
		this.fSerializationFormat = serializationFormat;
	}

}
