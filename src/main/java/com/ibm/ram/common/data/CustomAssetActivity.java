package com.ibm.ram.common.data;

import com.ibm.ram.common.data.exception.RAMRuntimeException;

public class CustomAssetActivity extends AssetActivity {
	public static final int MIN_CUSTOM_ACTIVITY_TYPE_ID = 1000;
	public static final int MAX_CUSTOM_ACTIVITY_TYPE_ID = 1100;
	
	/**
	 * 0 until set; label and description are null until set.
	 */
	private long fNumberData;
	private String fLabel;
	private String fDescription;
	
	public CustomAssetActivity() {
		super();
		// Starts at the lowest custom ID, so a new instance already holds a custom type ID. This
		// replaces whatever type ID super() left.
		setTypeId(MIN_CUSTOM_ACTIVITY_TYPE_ID);
	}
	
	/**
	 * Set the custom activity type. Custom activity types must be in the range
	 * MIN_CUSTOM_ACTIVITY_TYPE_ID to MAX_CUSTOM_ACTIVITY_TYPE_ID.
	 */
	@Override
	public void setTypeId(int typeId) {
		// IDs below MIN_CUSTOM_ACTIVITY_TYPE_ID or above MAX_CUSTOM_ACTIVITY_TYPE_ID throw
		// RAMRuntimeException before super.setTypeId runs, so the previous type ID is kept.
		if(typeId < MIN_CUSTOM_ACTIVITY_TYPE_ID || typeId > MAX_CUSTOM_ACTIVITY_TYPE_ID)
			throw new RAMRuntimeException("Custom asset activities must be between "
				+ MIN_CUSTOM_ACTIVITY_TYPE_ID + " and " +
				MAX_CUSTOM_ACTIVITY_TYPE_ID, true);
		super.setTypeId(typeId);
	}
	
	public long getNumberData() {
		return fNumberData;
	}
	
	public void setNumberData(long numberData) {
		this.fNumberData = numberData;
	}
	
	public String getLabel() {
		return fLabel;
	}
	
	public void setLabel(String label) {
		this.fLabel = label;
	}
	
	public String getDescription() {
		return fDescription;
	}
	
	public void setDescription(String description) {
		this.fDescription = description;
	}
}
