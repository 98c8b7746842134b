/*
 * Base for REST handlers. It holds the context and the current request, reads query parameters on
 * demand, builds etags and checks conditional headers, and rejects every HTTP method until a
 * subclass overrides it. Parameter lookups go through getRequestParameter, which fills the
 * request's parameter map from the raw query of the request URI whenever a key is missing. The
 * query and relationships values are cached in this instance after the first read. A request must
 * therefore be set before they are asked for, and a later setRequest does not clear them.
 */
package com.ibm.ram.internal.rest;

import com.ibm.ram.internal.jaxb.util.Base64;
import com.ibm.ram.internal.jaxb.util.RestUrls;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public abstract class AbstractRestService implements RestService {
	protected static final Logger logger = Logger.getLogger(AbstractRestService.class);
	
	public final String PARAM_QUERY = "q";
	
	public final String PARAM_RESOLVE_RELATIONSHIPS = "relationships";
	/**
	 * Null means not yet read; isResolveRelationships fills it once.
	 */
	private Boolean fResolveRelationships = null;
	private String fQueryParam = null;
	
	private RestContext fContext;

	private Request fRequest;
	

	public AbstractRestService() {
		this(null, null);
	}
	
	public AbstractRestService(RestContext context) {
		this(context, null);
	}
	
	public AbstractRestService(RestContext context, Request request) {
		fContext = context;
		fRequest = request;
	}

	public RestContext getContext() {
		return fContext;
	}

	public void setContext(RestContext context) {
		fContext = context;
	}
	
	protected URI getRelatveURI(URI baseURI, URI requestURI) {
		return baseURI.relativize(requestURI);
	}
	
	protected String getResponseExtension(Response response) {
		// Every format other than JSON gets ".xml", including ATOM, FILE and an unset format.
		return response.getSerializationFormat() == RestContext.SerializationFormat.JSON ? RestUrls.EXTENSION_JSON : RestUrls.EXTENSION_XML;
	}
	
	private void parseQueryParams() throws URISyntaxException{
		String query = getRequest().getRequestURI().getRawQuery();
		if(query != null){
			// Each pair must split into exactly two parts. "a=b=c" splits into three parts and
			// "a=" into one (trailing empty strings are dropped), so both are logged and skipped
			// and the call does not fail.
			for(String pair: query.split("&")){
				String[] split = pair.split("=");
				if(split.length != 2){
					logger.error("Invalid query pair: " + pair);
					continue;
				}
				try {
					String key = URLDecoder.decode(split[0], "UTF-8");
					String value = URLDecoder.decode(split[1], "UTF-8");
					// A decoded entry overwrites any map entry that has the same key.
					getRequest().getParameterMap().put(key, value);
				} catch (Exception e) {
					logger.error("Invalid query pair: " + pair, e);
				}
			}
		}
	}
	
	/**
	 * Returns true only when a space-separated If-None-Match token equals the response etag and
	 * either no If-Modified-Since was sent or it is not earlier than the last modification.
	 */
	protected boolean isCachedResponse(Request request, Response respose){
		boolean toCache = true;
		// Unlike Request.shouldReturnContent, a passing date check alone never reports a cached
		// response, because the etag must still match afterwards.
		if (request.getIfModifiedSince() != Request.NO_MODIFIED_SINCE_TAG) {
			toCache = false;
			toCache = toCache || request.getIfModifiedSince() >= respose.getLastModified();
		}
		
		if(toCache) {
			String h = request.getIfNoneMatch();
			if(h != null){
				// Tokens are split on spaces only and compared exactly, so a tag carrying a
				// trailing comma does not match.
				StringTokenizer st = new StringTokenizer(h, " ");
				String s;
				while(st.hasMoreElements()){
					s = st.nextToken().trim();
					if(s.equals(respose.getEtag())){
						return true;
					}
				}
				return false;
			}
		}
		return false;
	}
	
	public String getQueryParam() throws URISyntaxException{
		if(fQueryParam == null){
			fQueryParam = getRequestParameter(PARAM_QUERY);
		}
		return fQueryParam;
	}
	
	public boolean isResolveRelationships() throws URISyntaxException{
		if(fResolveRelationships == null){
			String param = getRequestParameter(PARAM_RESOLVE_RELATIONSHIPS);
			// Any value other than "true" in some letter case resolves to false, and so does a
			// missing parameter.
			if(param != null && param.equalsIgnoreCase("true")){
				fResolveRelationships = Boolean.TRUE;
			} else {
				fResolveRelationships = Boolean.FALSE;
			}
		}
		return fResolveRelationships;
	}
	
	protected String getRequestParameter(String key) throws URISyntaxException{
		// Each miss reparses the whole query, so repeated lookups of an absent key redo the parse
		// every time.
		String ret = getRequest().getParameterMap().get(key);
		if(ret == null){
			parseQueryParams();
			ret = getRequest().getParameterMap().get(key);
		}
		return ret;
	}
	
	protected String parseLeafURLPart(Response response, String token) throws UnsupportedEncodingException {
		// The suffix test ignores case. For example, "My%20Asset.JSON" sets JSON and returns "My
		// Asset". A token with neither suffix leaves the response format unchanged and is only
		// decoded.
		if (token.toLowerCase().endsWith(RestUrls.EXTENSION_JSON)) {
			response.setSerializationFormat(RestContext.SerializationFormat.JSON);
			token = token.substring(0, token.length() - RestUrls.EXTENSION_JSON.length());
		} else if (token.toLowerCase().endsWith(RestUrls.EXTENSION_XML)) {
			response.setSerializationFormat(RestContext.SerializationFormat.XML);
			token = token.substring(0, token.length() - RestUrls.EXTENSION_XML.length());
		}
		token = URLDecoder.decode(token, "UTF-8");
		return token;
	}
	
	public Request getRequest(){
		return fRequest;
	}
	
	public void setRequest(Request request){
		fRequest = request;
	}

	protected String getEtag(long val) throws URISyntaxException{
		String tag = "";
		char[] array = getContext().getUser().getIdentifier().toCharArray();
		for(int i = 0; i < array.length; i++){
			// Mixes each character code with ten times its position. For identifier "ab" and val
			// 0, the sum is 97 after the first character and 97+10+98 = 205 after the second; that
			// is hex "cd", which is then Base64 encoded. The appended format and relationship
			// flags make tags differ between representations of the same resource.
			val = val + 10*i + array[i];
		}
		try {
			tag = Base64.stringToBase64(Long.toHexString(val));
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
		}
		
		if ( getContext().getSerializationFormat() == RestContext.SerializationFormat.JSON ) {
			tag += "j";
		} else {
			tag += "x";
		}
		
		if ( isResolveRelationships() ) {
			tag += "r";
		}
		return tag;
	}
	
	@Override
	public Response doDelete() throws RAMRestException{
		// Subclasses override only the methods they support; every other method fails with this
		// exception.
		throw new RAMRestException("Method not supported");
	}
	
	@Override
	public Response doGet() throws RAMRestException{
		throw new RAMRestException("Method not supported");
	}
	
	@Override
	public Response doHead() throws RAMRestException{
		throw new RAMRestException("Method not supported");
	}
	
	@Override
	public Response doPost() throws RAMRestException{
		throw new RAMRestException("Method not supported");
	}
	
	@Override
	public Response doPut() throws RAMRestException{
		throw new RAMRestException("Method not supported");
	}
}
