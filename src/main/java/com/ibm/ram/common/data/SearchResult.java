/*
 * Holds the outcome of a search: the matched assets in two forms, the facet filters, a tag filter,
 * a total count and an index. Every member is a plain field with a getter and setter, and the
 * arrays are stored and returned as given.
 */
package com.ibm.ram.common.data;

public class SearchResult {

	private AssetInformation[] assets;
	private AssetSearchResult[] fAssetSearchResults;
	private SearchFilter[] facets;
	/**
	 * This is held separately from the arrays, so it can differ from their lengths.
	 */
	private int totalResultsCount;
	private int index;
	private SearchFilter tags;

	public AssetInformation[] getAssets() {
		return assets;
	}

	public void setAssets(AssetInformation[] assets) {
		this.assets = assets;
	}
	
	public AssetSearchResult[] getAssetSearchResults() {
		return fAssetSearchResults;
	}

	public void setAssetSearchResults(AssetSearchResult[] assetSearchResults) {
		fAssetSearchResults = assetSearchResults;
	}

	public SearchFilter[] getFacets() {
		return facets;
	}

	public void setFacets(SearchFilter[] facets) {
		this.facets = facets;
	}
	
	public int getTotalResultsCount() {
		return totalResultsCount;
	}
	
	public void setTotalResultsCount(int totalResultsCount) {
		this.totalResultsCount = totalResultsCount;
	}
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}

	public SearchFilter getTags() {
		return tags;
	}

	public void setTags(SearchFilter tags) {
		this.tags = tags;
	}

}
