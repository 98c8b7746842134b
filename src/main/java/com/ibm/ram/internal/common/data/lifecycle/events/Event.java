/*
 * Base type for lifecycle events, bound to XML as an identifier attribute with name and
 * description elements, plus the asset and user the event concerns. Subclasses either pass a fixed
 * identifier, name and description to the three-argument constructor or set the identifier
 * afterwards, using the string constants below.
 */
package com.ibm.ram.internal.common.data.lifecycle.events;

import com.ibm.ram.common.data.Asset;
import com.ibm.ram.common.data.UserInformation;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "event", namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class Event
{
	private String fIdentifier;

	private String fName;

	private String fDescription;

	private Asset fAsset;
	
	private UserInformation fUser;

	public static final String ASSET_SAVE_EVENT_ID 			= "assetSave";
	public static final String ASSET_STATE_CHANGE_EVENT_ID 	= "assetStateChange";
	public static final String TIMER_EVENT_ID 				= "timer";

	/**
	 * One shared instance built at class load; its setters are public, so a change made through
	 * them is seen by every holder of this constant.
	 */
	public static final Event TIMER_EVENT = new Event(TIMER_EVENT_ID, "Timer", "Event is fired on a configurable timmer.");
	
	//indicates that a user has voted on an asset
	public static final String USER_VOTES_EVENT_ID 			= "userVotes";
	public static final String POLICY_RUN_EVENT_ID 			= "policyRun";

	/**
	 * JAXB needs a no-argument constructor; it leaves every field null.
	 */
	public Event()
	{
	}

	public Event(String identifier, String name, String description)
	{
		this.fIdentifier = identifier;
		this.fName = name;
		this.fDescription = description;
	}

	@XmlAttribute(name = "identifier", namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getIdentifier()
	{
		return fIdentifier;
	}

	public void setIdentifier(String identifier)
	{
		this.fIdentifier = identifier;
	}

	@XmlElement(name = "name", namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getName()
	{
		return fName;
	}

	public void setName(String name)
	{
		this.fName = name;
	}

	@XmlElement(name = "description", namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getDescription()
	{
		return fDescription;
	}

	public void setDescription(String description)
	{
		this.fDescription = description;
	}

	public Asset getAsset()
	{
		return fAsset;
	}

	public void setAsset(Asset asset)
	{
		this.fAsset = asset;
	}
	
	public UserInformation getUser()
	{
		return fUser;
	}

	public void setUser(UserInformation user)
	{
		this.fUser = user;
	}
}
