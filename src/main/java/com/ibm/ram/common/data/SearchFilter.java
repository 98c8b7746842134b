package com.ibm.ram.common.data;

/**
 * A filter (facet or tag set) of a search result. Held by SearchResult; nothing in this library
 * reads its contents.
 */
public class SearchFilter {
}
