/*
 * Top-level XML element for a workflow: identifier, name, description, its states and actions, and
 * the state it starts in. The identifier serves as the element's XML ID, and the initial state is
 * written as an ID reference rather than a second copy of the state. Arrays are stored and
 * returned as given, without copying, and stay null until set.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "workflow", namespace = "http://open-services.net/cm/0.1")
public class Workflow
{
	private String fIdentifier;

	private String fName;

	private String fDescription;

	private State[] fStates;

	private Action[] fActions;

	private State fInitialState;

	public Workflow()
	{
	}

	@XmlAttribute(name = "identifier", namespace = "http://open-services.net/cm/0.1")
	@XmlID
	public String getIdentifier()
	{
		return fIdentifier;
	}

	public void setIdentifier(String identifier)
	{
		fIdentifier = identifier;
	}

	@XmlElement(name = "name", namespace = "http://open-services.net/cm/0.1")
	public String getName()
	{
		return fName;
	}

	public void setName(String name)
	{
		fName = name;
	}

	@XmlElement(name = "description", namespace = "http://open-services.net/cm/0.1")
	public String getDescription()
	{
		return fDescription;
	}

	public void setDescription(String description)
	{
		fDescription = description;
	}

	@XmlElement(name = "state", namespace = "http://open-services.net/cm/0.1")
	public State[] getStates()
	{
		// Returns the stored array itself, so a caller's changes to it change this workflow.
		return fStates;
	}

	public void setStates(State[] states)
	{
		fStates = states;
	}

	/**
	 * While unmarshalling, JAXB resolves this reference against an object with a matching XML ID
	 * in the same document.
	 */
	@XmlElement(name = "initialState", namespace = "http://open-services.net/cm/0.1")
	@XmlIDREF
	public State getInitialState()
	{
		return fInitialState;
	}

	public void setInitialState(State initialState)
	{
		fInitialState = initialState;
	}

	@XmlElement(name = "action", namespace = "http://open-services.net/cm/0.1")
	public Action[] getActions()
	{
		return fActions;
	}

	public void setActions(Action[] actions)
	{
		fActions = actions;
	}
}
