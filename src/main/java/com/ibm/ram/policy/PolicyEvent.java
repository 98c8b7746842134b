package com.ibm.ram.policy;

import com.ibm.ram.internal.jaxb.Asset;

/**
 * An event recorded by a PolicyContext: its type (0 create, 1 update) and the asset concerned.
 */
public class PolicyEvent {

	private final int fType;

	private final Asset fAsset;

	public PolicyEvent(int type, Asset asset) {
		this.fType = type;
		this.fAsset = asset;
	}

	public int getType() {
		return fType;
	}

	public Asset getAsset() {
		return fAsset;
	}
}
