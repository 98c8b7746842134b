package com.ibm.ram.internal.rest;

import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.util.RestUrls;

/**
 * 
 *	Maps incoming requests to the RestService that handles them.
 *
 */
public abstract class RestDispatcher extends RestUrls{

	/**
	 * Visible to the package, so classes in this package can read it without the getter.
	 */
	RestContext fContext;

	/**
	 * Creates an empty context whose settings are all null.
	 */
	public RestDispatcher(){
		fContext = new RestContext();
	}	
	
	public RestDispatcher(RestContext context) {
		fContext = context;
	}

	public RestContext getContext() {
		return fContext;
	}

	public void setContext(RestContext context) {
		this.fContext = context;
	}
	
	/**
	 * Returns a RestService for the given link.
	 *   
	 * @param respondingFrom	The link that selects the type of REST service
	 * @param objectType The type of object being asked for
	 * 
	 * @return The RestService object 
	 */
	public abstract RestService getRestService(Link respondingFrom, Class objectType);
	
	/**
	 * Returns the RestService that handles the given request.
	 * 
	 * @param request
	 * @return A RestService that handles this request
	 */
	public abstract RestService getRestService(Request request);
}
