package com.ibm.ram.internal.rest;

/**
 * Carries both the existing and the new resource of a collision. Either may be null, and its type
 * depends on the code that throws it.
 */
public class ResourceCollisionException extends RAMRestException {

	private static final long serialVersionUID = -6769093868618647281L;
	
	private Object fOldResource;
	private Object fNewResource;

	/**
	 * @param oldResource	the existing/originator resource
	 * @param newResource	the exception raising resource
	 */
	public ResourceCollisionException(Object oldResource, Object newResource){
		fOldResource = oldResource;
		fNewResource = newResource;
	}
	
	/**
	 * @param oldResource	the existing/originator resource
	 * @param newResource	the exception raising resource
	 * @param message		The description
	 * @param cause			The chained exception
	 */
	public ResourceCollisionException(Object oldResource, Object newResource, String message,
			Throwable cause) {
		super(message, cause);
		fOldResource = oldResource;
		fNewResource = newResource;
	}

	/**
	 * @param oldResource	the existing/originator resource
	 * @param newResource	the exception raising resource
	 * @param message		The description
	 */
	public ResourceCollisionException(Object oldResource, Object newResource, String message) {
		super(message);
		fOldResource = oldResource;
		fNewResource = newResource;
	}

	/**
	 * @param oldResource	the existing/originator resource
	 * @param newResource	the exception raising resource
	 * @param cause			The chained exception
	 */
	public ResourceCollisionException(Object oldResource, Object newResource, Throwable cause) {
		// Throwable takes the cause's toString as the message, or null when the cause is null.
		super(cause);
		fOldResource = oldResource;
		fNewResource = newResource;
	}

	public Object getOldResource() {
		return fOldResource;
	}

	/**
	 * The setters let a handler replace either resource after the exception is built.
	 */
	public void setOldResource(Object resource) {
		this.fOldResource = resource;
	}

	public Object getNewResource() {
		return fNewResource;
	}

	public void setNewResource(Object newResource) {
		this.fNewResource = newResource;
	}

}
