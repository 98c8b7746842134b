package com.ibm.ram.common.data;

/**
 * A category schema applied to an asset, found by its name.
 */
public class CategorySchema {

	private String fName;

	public String getName() {
		return fName;
	}

	public void setName(String name) {
		fName = name;
	}
}
