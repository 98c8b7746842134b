/*
 * Event for an asset changing state, carrying a list of visited state strings.
 */
package com.ibm.ram.internal.common.data.lifecycle.events;

import java.util.ArrayList;
import java.util.List;

public class AssetStateChangeEvent extends Event
{
	private List<String> fStatesVisited = new ArrayList<String>();
	
	public AssetStateChangeEvent()
	{
		setIdentifier(ASSET_STATE_CHANGE_EVENT_ID);
	}
	
	public List<String> getStatesVisited()
	{
		// Returns the live list, so callers add to it directly.
		return fStatesVisited;
	}

}
