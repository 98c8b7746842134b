package com.ibm.ram.common.data;

/**
 * An asset type: its database id, name and URI.
 */
public class AssetType {

	private int fId;
	private String fName;
	private String fURI;

	public int getId() {
		return fId;
	}

	public void setId(int id) {
		fId = id;
	}

	public String getName() {
		return fName;
	}

	public void setName(String name) {
		fName = name;
	}

	public String getURI() {
		return fURI;
	}

	public void setURI(String uri) {
		fURI = uri;
	}
}
