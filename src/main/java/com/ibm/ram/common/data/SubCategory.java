/*
 * A node in a category tree: each SubCategory has a name, id, full path and categorization string,
 * an array of child nodes and a "set" flag. getSubCategory looks a child up by name among the
 * direct children only.
 */
package com.ibm.ram.common.data;

public class SubCategory {

	private String fName;
	private String fId;
	private SubCategory[] fSubCategories;
	private String fFullPath;
	private String fCategorization;
	private boolean fSet;
	
	/**
	 * The no-argument constructor leaves every field null or false.
	 */
	public SubCategory() {
		
	}
	
	public SubCategory(String name)
	{
		fName = name;
	}
	
	public String getId() {
		return fId;
	}
	
	public void setId(String id) {
		fId = id;
	}
	
	public String getCategorization() {
		return fCategorization;
	}
	
	public void setCategorization(String categorization) {
		fCategorization = categorization;
	}
	
	public String getName() {
		return fName;
	}
	
	public void setName(String name) {
		fName = name;
	}
	
	public SubCategory[] getSubCategories() {
		return fSubCategories;
	}
	
	public void setSubCategories(SubCategory[] categories) {
		fSubCategories = categories;
	}

	public void setFullPath(String fullPath) {
		this.fFullPath = fullPath;
	}

	public String getFullPath() {
		return fFullPath;
	}

	/**
	 * A linear scan of the direct children that returns the first child whose name equals the
	 * argument. It returns null when there are no children or no match.
	 */
	public SubCategory getSubCategory(String name)
	{		
		SubCategory ret = null;
		
		// The null check lets a leaf node with no child array return null instead of throwing.
		if(getSubCategories() != null)
		{
			SubCategory[] tmpCats = getSubCategories();
			for (int i = 0; i < tmpCats.length; i++) {
				// The argument must not be null, or equals is called on null and throws
				// NullPointerException. A null array entry also throws, and duplicate names
				// resolve to the earliest entry.
				if (name.equals(tmpCats[i].getName()))
				{
					ret = tmpCats[i];
					break;
				}
			}
		}
		
		return ret;
	}

	public boolean isSet() {
		return fSet;
	}

	public void setSet(boolean set) {
		fSet = set;
	}
	
}
