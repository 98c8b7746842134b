package com.ibm.ram.common.data;

import com.ibm.ram.common.util.AttributeConstants;

/**
 * A custom descriptor that has a name, type, and 
 * setting values that are associated with one or more assets.
 */
public class AssetAttribute 
{
	
	/**
	 * CustomAttribute with a type of boolean (values: true and false)
	 */
	public static final String TYPE_BOOLEAN = 
		AttributeConstants.Type.bool.toString();

	/**
	 * CustomAttribute with a type of date
	 */
	public static final String TYPE_DATE = 
		AttributeConstants.Type.date.toString();

	/**
	 * CustomAttribute with a type of link
	 */
	public static final String TYPE_LINK = 
		AttributeConstants.Type.link.toString();

	/**
	 * CustomAttribute with a type of number
	 */
	public static final String TYPE_NUMBER = 
		AttributeConstants.Type.number.toString();

	/**
	 * CustomAttribute with a type of text.
	 */
	public static final String TYPE_TEXT = 
		AttributeConstants.Type.text.toString();

	/**
	 * CustomAttribute with a type of user
	 */
	public static final String TYPE_USER = 
		AttributeConstants.Type.user.toString();

	/**
	 * CustomAttribute with a type of xml
	 */
	public static final String TYPE_XML = 
		AttributeConstants.Type.xml.toString();

	private String name;
	private String description;
	/**
	 * Expected to hold one of the TYPE_ constants, which take their text from
	 * AttributeConstants.Type. setType does not check this.
	 */
	private String fType;
	/**
	 * Both flags default to false, so a new attribute is multi-valued and unrestricted until set.
	 */
	private boolean singleSetting;
	private boolean restrictedSetting;
	/**
	 * Null means there is no value restriction. Nothing in this class checks fValues against this
	 * list, against restrictedSetting or against singleSetting.
	 */
	private String[] validSettings;
	/**
	 * Stored and returned without copying. Null until setValues is called.
	 */
	private String[] fValues;
	/**
	 * Null until setURI is called; no URI syntax check is made.
	 */
	private String URI;

	/**
	 * Used to get the URI of the custom attribute.
	 * @return The URI.
	 */
	public String getURI() 
	{
		return URI;
	}
	
	public void setURI(String uriString) 
	{
		this.URI = uriString;
	}

	/**
	 * @return name of the custom descriptor.
	 */
	public String getName() 
	{
		return name;
	}

	/**
	 * @return description of the custom descriptor.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/** 
	 * @param name to set
	 */
	public void setName(String name) 
	{
		this.name = name;
	}

	
	/**
	 * Returns the restricted setting.
	 * True means values must come from the validSettings set.
	 * @return boolean true or false.
	 */
	public boolean isRestrictedSetting() 
	{
		return restrictedSetting;
	}

	/**
	 * True means that this descriptor can only be assigned 
	 * a single value. False means its a multi-select enumeration. 
	 * @return true if only a single value can be assigned.
	 */
	public boolean isSingleSetting() 
	{
		return singleSetting;
	}

	/**
	 * Set the single setting.
	 * @param singleSetting A boolean. True means that this setting can be assigned a 
	 * single value, false means it is multi-select.
	 */
	public void setSingleSetting(boolean singleSetting)
	{
		this.singleSetting = singleSetting;
	}

	/**
	 * @return an array of the valid values for this descriptor. null if there are no value restrictions.
	 */
	public String[] getValidValues() 
	{
		return validSettings;
	}
	
	/**
	 * Sets the valid values. 
	 * @param validSettings An array of valid values, null if there are no value restrictions.
	 */
	public void setValidValues(String[] validSettings)
	{
		this.validSettings = validSettings;
	}

	/**
	 * @return array containing the selected values.
	 */
	public String[] getValues() 
	{
		return fValues;
	}

	/**
	 * Sets an array of the selected values
	 * @param values Array of values to set.
	 */
	public void setValues(String[] values)
	{
		this.fValues = values;
	}

	/**
	 * @return the type of the custom attribute.
	 */
	public String getType()
	{
		return fType;
	}

	/**
	 * Sets the custom attribute type.
	 * @param type The type to set.
	 */
	public void setType(String type) 
	{
		this.fType = type;
	}

	
	/**
	 * Sets the restricted setting. 
	 * 
	 * @param restrictedSetting A boolean. True means that values must come from the validSettings set.
	 */
	public void setRestrictedSetting(boolean restrictedSetting) 
	{
		this.restrictedSetting = restrictedSetting;
	}
}
