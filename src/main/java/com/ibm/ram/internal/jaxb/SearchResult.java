/*
 * Binds the SearchResult complex type as a sequence of assetEntry elements, each a
 * SearchResultEntry. The list is created empty on first access and returned live, so callers add
 * entries to it directly.
 */
package com.ibm.ram.internal.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SearchResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResult", propOrder = { "assetEntry" })
public class SearchResult {

	protected List<SearchResultEntry> assetEntry;

	public List<SearchResultEntry> getAssetEntry() {
		if (assetEntry == null) {
			assetEntry = new ArrayList<SearchResultEntry>();
		}
		return assetEntry;
	}
}
