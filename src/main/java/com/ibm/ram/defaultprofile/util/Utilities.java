package com.ibm.ram.defaultprofile.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class Utilities {

	/**
	 * Append one query parameter (parmid, value) to the url parameters
	 * specified in the request.  If necessary, add the ? to make this
	 * parameter the first one.  If this is not the first parameter, assume
	 * that the request already has at least one ? and add this one with
	 * an &.
	 */
	public static void appendQueryParm(final String parmId, final String parmValue,
			final boolean firstParm, final StringBuffer urlBuffer) {
		urlBuffer.append(firstParm ? '?' : '&').append(parmId).append('=').append(parmValue);
	}

	/**
	 * Returns the URI of a classification schema, or of something in it, as the resource set
	 * maps it: through its URI converter, so its URI map applies. Without a resource set the URI
	 * is returned as given.
	 */
	public static String getClassificationSchemaURIString(String uri, ResourceSet rSet) {
		if (uri == null || rSet == null) {
			return uri;
		}
		return rSet.getURIConverter().normalize(URI.createURI(uri)).toString();
	}

	/**
	 * As getClassificationSchemaURIString(String, ResourceSet), with the resource set of the
	 * object's resource. The object must belong to a resource.
	 */
	public static String getClassificationSchemaURIString(String uri, EObject eObject) {
		return getClassificationSchemaURIString(uri, eObject.eResource().getResourceSet());
	}
}
