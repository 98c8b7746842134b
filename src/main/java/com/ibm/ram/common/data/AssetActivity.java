package com.ibm.ram.common.data;

/**
 * An activity recorded on an asset, identified by its type ID.
 */
public class AssetActivity {

	private int fTypeId;

	public int getTypeId() {
		return fTypeId;
	}

	public void setTypeId(int typeId) {
		fTypeId = typeId;
	}
}
