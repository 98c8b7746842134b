/*
 * Holds the settings one lifecycle state carries for XML binding: a reference to the state, its
 * review setup, policies, exit conditions, reviewers, layout coordinates and two flags. The lists
 * are kept as Lists but exposed as arrays: getters build a new array on each call and setters wrap
 * the given array. The state is marshalled as an ID reference, and getStateIdentifier takes the
 * identifier from that state whenever one is set.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="stateConfiguration", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class StateConfiguration
{
	/**
	 * Because of XmlIDREF on getState, this is written to XML only as a reference to the state's
	 * ID, not as a nested copy.
	 */
	private State fState;
	
	/**
	 * Cached identifier, overwritten from fState by getStateIdentifier whenever fState is
	 * non-null.
	 */
	private String fStateIdentifier;
	
	private boolean fPublishedState;
	
	private boolean fOverrideRoles;
	
	private ReviewConfiguration fReviewConfiguration;
	
	private List<PolicyConfiguration> fPolicyConfigurations = new ArrayList<PolicyConfiguration>();
	
	private List<ExitCondition> fConditions = new ArrayList<ExitCondition>();
	
	private Coordinates fCoordinates;
	
	private List<Reviewer> fAuthorizations = new ArrayList<Reviewer>();
	
	@XmlElement(name="state", namespace="http://open-services.net/cm/0.1")
	@XmlIDREF
	public State getState()
	{
		return fState;
	}
	
	public void setState(State state)
	{
		fState = state;
	}
	
	@XmlElement(name="reviewConfiguration", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public ReviewConfiguration getReviewConfiguration()
	{
		return fReviewConfiguration;
	}
	
	public void setReviewConfiguration(ReviewConfiguration reviewConfiguration)
	{
		fReviewConfiguration = reviewConfiguration;
	}
	
	@XmlElement(name="exitCondition", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public ExitCondition[] getExitConditions()
	{
		// Copies the list into a new array sized to it, so editing the returned array leaves this
		// configuration unchanged.
		return fConditions.toArray(new ExitCondition[fConditions.size()]);
	}
	
	public void setExitConditions(ExitCondition[] conditions)
	{
		// Arrays.asList gives a fixed-size list backed by the passed array, so later writes to
		// that array show through here and add or remove on the list throws
		// UnsupportedOperationException; a null array throws NullPointerException.
		fConditions = Arrays.asList(conditions);
	}
	
	@XmlElement(name="reviewers", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Reviewer[] getReviewers()
	{
		return fAuthorizations.toArray(new Reviewer[fAuthorizations.size()]);
	}
	
	public void setReviewers(Reviewer[] authorizations)
	{
		fAuthorizations = Arrays.asList(authorizations);
	}
	
	@XmlAttribute(name="overrideRoles", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public boolean isOverrideRoles()
	{
		return fOverrideRoles;
	}
	
	public void setOverrideRoles(boolean overrideRoles)
	{
		fOverrideRoles = overrideRoles;
	}
	
	@XmlAttribute(name="publishedState", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public boolean isPublishedState()
	{
		return fPublishedState;
	}
	
	public void setPublishedState(boolean publishedState)
	{
		fPublishedState = publishedState;
	}
	
	@XmlElement(name="policyConfiguration", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public PolicyConfiguration[] getPolicyConfigurations()
	{
		return fPolicyConfigurations.toArray(new PolicyConfiguration[fPolicyConfigurations.size()]);
	}
	
	public void setPolicyConfigurations(PolicyConfiguration[] policyConfigurations)
	{
		fPolicyConfigurations = Arrays.asList(policyConfigurations);
	}
	
	@XmlElement(name="coordinates", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Coordinates getCoordinates()
	{
		return fCoordinates;
	}
	
	public void setCoordinates(Coordinates coordinates)
	{
		fCoordinates = coordinates;
	}
	
	/**
	 * Gets the state identifier. When a state is set, its identifier takes precedence.
	 */
	@XmlAttribute(name="stateIdentifier", namespace="http://open-services.net/cm/0.1")
	public String getStateIdentifier()
	{
		// A set state wins: its identifier replaces whatever setStateIdentifier stored, so a value
		// set by hand survives only while fState is null.
		if (fState != null)
			fStateIdentifier = fState.getIdentifier();
		return fStateIdentifier;
	}
	
	public void setStateIdentifier(String stateIdentifier)
	{
		fStateIdentifier = stateIdentifier;
	}
}
