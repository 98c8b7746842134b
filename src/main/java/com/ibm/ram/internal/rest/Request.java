/*
 * Holds one REST request: the link whose href gives the request URI, the context, a parameter map,
 * the If-Modified-Since and If-None-Match values, and the class that asked for it.
 * shouldReturnContent checks these conditional values against a resource's time and etag. When the
 * resource is unchanged, it records contentNotModified, which getContentStatus then reports.
 */
package com.ibm.ram.internal.rest;

import com.ibm.ram.internal.jaxb.Link;

import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class Request implements RequestStatus {

	private Link fLink;
	
	private RestContext fContext;
	
	/**
	 * Starts as an empty map of this request's own, which takes added entries; callers may supply
	 * another map through setParameterMap.
	 */
	private Map<String,String> fParameterMap = new HashMap<String,String>();

	private Class<?> fRequestingClass; 

	/**
	 * Marks that no If-Modified-Since was sent.
	 */
	public static final long NO_MODIFIED_SINCE_TAG = -1;
	
	private long fIfModifiedSince = Request.NO_MODIFIED_SINCE_TAG;
	
	private String fIfNoneMatch;

	public Request(RestContext context) {
		this.fContext = context;
	}

	/**
	 * The respondingClass argument is stored as the requesting class.
	 */
	public Request(RestContext context, Link link, Class<?> respondingClass) {
		this.fContext = context;
		this.fLink = link;
		this.fRequestingClass = respondingClass;
	}
	
	public Link getLink() {
		return fLink;
	}

	public void setLink(Link requestLink) {
		this.fLink = requestLink;
	}

	public RestContext getContext() {
		return fContext;
	}

	public void setContext(RestContext context) {
		this.fContext = context;
	}
	
	public URI getRequestURI() throws URISyntaxException{
		if(getLink() != null && getLink().getHref() != null){
			return new URI(getLink().getHref());
		}
		// When no link or href is set, callers such as the query parsing in AbstractRestService
		// get this exception.
		throw new URISyntaxException("null", "Link ref cannot be null");
	}
	
	public Map<String,String> getParameterMap(){
		return fParameterMap;
	}
	
	public void setParameterMap(Map<String,String> paramMap){
		fParameterMap = paramMap;
	}
	
	public long getIfModifiedSince() {
		return fIfModifiedSince;
	}

	public void setIfModifiedSince(long ifModifiedSince) {
		this.fIfModifiedSince = ifModifiedSince;
	}
	
	public String getIfNoneMatch() {
		return fIfNoneMatch;
	}

	public void setIfNoneMatch(String ifNoneMatch) {
		this.fIfNoneMatch = ifNoneMatch;
	}

	public Class getRequestingClass() {
		return fRequestingClass;
	}

	public void setRequestingClass(Class requestingClass) {
		this.fRequestingClass = requestingClass;
	}

	@Override
	public boolean shouldReturnContent(Timestamp lastmodified, String etag) {

		// Either condition alone suppresses content. With If-Modified-Since at 1000 and a last
		// modification at 900, it returns false without looking at the etag.
		if (getIfModifiedSince() != NO_MODIFIED_SINCE_TAG && getIfModifiedSince() >= lastmodified.getTime()) {
			setContentStatus(RequestStatus.ContentStatus.contentNotModified);
			return false;
		}
		
		String h = getIfNoneMatch();
		if(h != null){
			// If-None-Match is split on spaces, and each token is compared exactly with the etag.
			StringTokenizer st = new StringTokenizer(h, " ");
			String s;
			while(st.hasMoreElements()){
				s = st.nextToken().trim();
				if(s.equals(etag)){
					setContentStatus(RequestStatus.ContentStatus.contentNotModified);
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Starts as processed and changes only through setContentStatus, including the calls made by
	 * shouldReturnContent.
	 */
	private RequestStatus.ContentStatus contentStatus = RequestStatus.ContentStatus.processed;

	@Override
	public RequestStatus.ContentStatus getContentStatus() {
		return this.contentStatus;
	}

	@Override
	public void setContentStatus(ContentStatus contentStatus) {
		this.contentStatus = contentStatus;
	}
	
	@Override
	public boolean isHead() {
		return false;
	}
	
}
