/*
 * Binds one search hit: a required asset element followed by an optional relevance element.
 */
package com.ibm.ram.internal.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SearchResultEntry complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResultEntry", propOrder = { "asset", "relevance" })
public class SearchResultEntry {

	@XmlElement(required = true)
	protected Asset asset;
	// BigInteger matches the unbounded XML integer type. Null leaves the relevance element out,
	// and no range is checked here.
	protected BigInteger relevance;

	public Asset getAsset() {
		return asset;
	}

	public void setAsset(final Asset value) {
		this.asset = value;
	}

	public BigInteger getRelevance() {
		return relevance;
	}

	public void setRelevance(final BigInteger value) {
		this.relevance = value;
	}
}
