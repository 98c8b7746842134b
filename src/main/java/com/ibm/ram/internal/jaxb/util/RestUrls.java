/*
 * Holds the path segments, file extensions and separator used to build and parse REST URLs, and
 * checks whether a path segment is a REST prefix. isRestPrefix scans REST_URIS, which holds only
 * REST. RestDispatcher extends this class, so its subclasses reach these names without qualifying
 * them.
 */
package com.ibm.ram.internal.jaxb.util;

/**
 *  RestUrls holds the path names and file extensions of the RAM REST API.
 */

public class RestUrls {
	
	/*Path names.*/
	public static final String [] REST_URIS = {RestUrls.REST};
		
	public static final String ACTIONS = "actions";
	public static final String ARTIFACT_DETAILS = "artifactDetails";
	public static final String ARTIFACTS = "artifacts";
	public static final String ASSETS = "assets";
	public static final String ATTRIBUTES = "attributes";
	public static final String AVAILABLE_ACTIONS = "availableActions";
	public static final String CATEGORY_SCHEMAS = "categorySchemas";
	public static final String CATEGORIES = "categories";
	public static final String COMMUNITIES = "communities";
	public static final String CURRENT = "current";
	public static final String DRAFTS = "drafts";
	public static final String GOVERNORS = "governors";
	public static final String ICONS = "icons";
	public static final String INTERNAL = "internal";
	public static final String LIFECYCLE = "lifecycle";
	public static final String LIFECYCLES = "lifecycles";
	public static final String POLICIES = "policies";
	public static final String POLICY_CONFIGURATIONS = "policyConfigurations";
	public static final String COMMENTS = "comments";
	public static final String RELATED_ASSETS = "relationshipURI";
	public static final String REPOSITORY = "repository";
	/**
	 * REST and INTERNAL share the value "internal". REST_URIS refers to REST before this
	 * declaration, which compiles because REST is a constant inlined into the array.
	 */
	public static final String REST = "internal";
	public static final String SEARCH = "search";
	public static final String STATE_CONFIGURATION = "stateConfiguration";
	public static final String STATE_CONFIGURATIONS = "stateConfigurations";
	public static final String STATE_HISTORIES = "stateHistories";
	public static final String STATES = "states";
	public static final String TYPES = "types";
	public static final String USERS = "users";
	public static final String USER_GROUPS = "userGroups";
	public static final String WORKFLOWS = "workflows";
	public static final String DEBUG_LOG = "ramDebug.log";
	public static final String EXTENSION_XML = ".xml";
	public static final String EXTENSION_JSON = ".json";
	/**
	 * Appending it leaves a path unchanged, unlike the ".xml" and ".json" suffixes.
	 */
	public static final String EXTENSION_NEUTRAL = "";
	public static final String SEPERATOR = "/";

	public static boolean isRestPrefix(String prefix)
	{
		for(int rs = 0; rs < RestUrls.REST_URIS.length; rs++)
		{
			// The match is exact and case-sensitive: isRestPrefix("internal") returns true, while
			// "Internal" or "internal/" return false.
			if(RestUrls.REST_URIS[rs].compareTo(prefix) == 0)
				return true;
		}
		return false;
	}
}
