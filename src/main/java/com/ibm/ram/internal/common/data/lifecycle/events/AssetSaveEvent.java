/*
 * Event for saving an asset, with fixed identifier, name and description.
 */
package com.ibm.ram.internal.common.data.lifecycle.events;

public class AssetSaveEvent extends Event
{
	public AssetSaveEvent()
	{
		super(ASSET_SAVE_EVENT_ID, "Asset Save", "An asset is saved");
	}
}
