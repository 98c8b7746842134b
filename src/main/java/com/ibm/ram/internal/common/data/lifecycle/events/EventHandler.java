package com.ibm.ram.internal.common.data.lifecycle.events;

import com.ibm.ram.extension.ConfigurationDetails;
import com.ibm.ram.internal.common.data.lifecycle.StateConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Subclasses supply name, description and the post-event logic; this base holds which events apply
 * and the configuration the handler runs with.
 */
public abstract class EventHandler
{
	/**
	 * Starts empty so the getters return an empty array, never null, until a setter is called.
	 */
	private List<Event> 					fEventsHandled 			= new ArrayList<Event>();

	/**
	 * The details of this configuration
	 */
	private List<ConfigurationDetails> 		fConfigurationDetails 	= new ArrayList<ConfigurationDetails>();

	/**
	 * State Configuration object.
	 */
	private StateConfiguration 				fStateConfiguration;

	public EventHandler()
	{
	}

	/**
	 * Get the human readable name of the implementation.
	 */
	public abstract String getName();

	/**
	 * Get the human readable description of the implementation.
	 */
	public abstract String getDescription();

	/**
	 * Get the events that this handler handles.
	 */
	@XmlElement(name = "eventHandled", namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Event[] getEventsHandled()
	{
		// Returns a copy, so changes to the array do not alter the events handled.
		return fEventsHandled.toArray(new Event[fEventsHandled.size()]);
	}

	public void setEventsHandled(Event[] eventsHandled)
	{
		// Replaces the list with a fixed-size view backed by the given array; a null array throws
		// NullPointerException.
		fEventsHandled = Arrays.asList(eventsHandled);
	}

	/**
	 * Get the configuration details for the implementation.
	 */
	@XmlElement(name = "configurationDetail", namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public ConfigurationDetails[] getConfigurationDetails()
	{
		return fConfigurationDetails.toArray(new ConfigurationDetails[fConfigurationDetails.size()]);
	}

	public void setConfigurationDetails(ConfigurationDetails[] configurationDetails)
	{
		// Same fixed-size, array-backed list; a null array throws NullPointerException.
		fConfigurationDetails = Arrays.asList(configurationDetails);
	}
	
	public StateConfiguration getStateConfiguration()
	{
		return fStateConfiguration;
	}
	
	public void setStateConfiguration(StateConfiguration stateConfiguration)
	{
		this.fStateConfiguration = stateConfiguration;
	}

	/**
	 * The main method which is used to execute a handlers logic. This is called post-event.
	 * 
	 * @param event
	 *            The event being handled
	 * @return A Result, indicating if the event was successfully processed and returning a message in the event of a warning.
	 */
	public abstract Result handlePostEvent(Event event);
}
