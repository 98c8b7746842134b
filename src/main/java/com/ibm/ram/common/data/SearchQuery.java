/*
 * Describes one search request: the query text, a bit set of search modes, the sort field and
 * direction, a result window given as a start index and a maximum count, and whether to record the
 * search. The static helper escapes query text by delegating to SearchUtil.
 */
package com.ibm.ram.common.data;

import com.ibm.ram.internal.common.util.SearchUtil;

public class SearchQuery {

	/**
	 * The two flags are distinct powers of two, so both can be held in fSearchModes at once; for
	 * example, 2 | 4 = 6 means both flags are set.
	 */
	public static final int SEARCH_WITHIN_ARTIFACTS_FLAG = 2;
	public static final int SEARCH_WITHIN_FORUMS_FLAG = 4;
	
	/**
	 * Unless it is overridden, at most 100 results are requested.
	 */
	private int fMaxResults = 100;
	private String fQueryString;
	/**
	 * It starts at 0, with neither flag set.
	 */
	private int fSearchModes;
	private String fSortByField;
	private boolean fSortAscending;
	private boolean fThisSearchRecorded;
	/**
	 * Zero-based offset of the first result to return. Together with fMaxResults, a start of 100
	 * and a maximum of 100 select results 100 to 199.
	 */
	private int fResultsStartIndex = 0;
	
	/**
	 * A thin static wrapper, so callers can escape query text without depending on SearchUtil
	 * directly.
	 */
	public static String escapeLuceneCharacters(String s)
	{
		return SearchUtil.escapeLuceneCharacters(s);
	}
	
	public int getMaxResults() {
		return fMaxResults;
	}
	
	public void setMaxResults(int maxResults) {
		fMaxResults = maxResults;
	}
	
	public String getQueryString() {
		return fQueryString;
	}
	
	public void setQueryString(String queryString) {
		fQueryString = queryString;
	}
	
	public int getSearchModes() {
		return fSearchModes;
	}
	
	public void setSearchModes(int searchModes) {
		fSearchModes = searchModes;
	}
	
	public String getSortByField() {
		return fSortByField;
	}
	
	public void setSortByField(String sortByField) {
		fSortByField = sortByField;
	}
	
	public boolean isSortAscending() {
		return fSortAscending;
	}
	
	public void setSortAscending(boolean sortAscending) {
		fSortAscending = sortAscending;
	}
	
	public boolean isThisSearchRecorded() {
		return fThisSearchRecorded;
	}
	
	public void setThisSearchRecorded(boolean thisSearchRecorded) {
		fThisSearchRecorded = thisSearchRecorded;
	}
	
	public int getResultsStartIndex() {
		return fResultsStartIndex;
	}
	
	public void setResultsStartIndex(int resultsStartIndex) {
		fResultsStartIndex = resultsStartIndex;
	}

}
