package com.ibm.ram.internal.rest;

/**
 * The answer of a RestService: the value to send, its serialization format, its etag and its
 * last-modified time in milliseconds.
 */
public class Response<T> {

	private RestContext.SerializationFormat fSerializationFormat;

	private String fEtag;

	private long fLastModified;

	private T fValue;

	public RestContext.SerializationFormat getSerializationFormat() {
		return fSerializationFormat;
	}

	public void setSerializationFormat(RestContext.SerializationFormat serializationFormat) {
		this.fSerializationFormat = serializationFormat;
	}

	public String getEtag() {
		return fEtag;
	}

	public void setEtag(String etag) {
		this.fEtag = etag;
	}

	public long getLastModified() {
		return fLastModified;
	}

	public void setLastModified(long lastModified) {
		this.fLastModified = lastModified;
	}

	public T getValue() {
		return fValue;
	}

	public void setValue(T value) {
		this.fValue = value;
	}
}
