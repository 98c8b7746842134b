/*
 * Binds the StateHistory complex type. Its child elements, in order, are a required asset link, an
 * optional state configuration, repeated vote, comment and policyResult elements, and a start
 * date. It also has active, identifier and href attributes. The three list getters create their
 * lists lazily and hand back the live list, which is the only way to fill them.
 */
package com.ibm.ram.internal.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for StateHistory complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StateHistory", propOrder = { "asset", "stateConfiguration", "votes", "comments", "policyResults",
		"startDate" })
public class StateHistory {

	// type = Link.class makes JAXB bind the raw Link class, because the type argument Asset is
	// erased at run time and cannot select a class.
	@XmlElement(required = true, type = Link.class)
	protected Link<Asset> asset;
	protected StateConfiguration stateConfiguration;
	@XmlElement(name = "vote")
	protected List<Vote> votes;
	// Each item is written as a comment element holding a Link, not the comment itself.
	@XmlElement(name = "comment", type = Link.class)
	protected List<Link<Comment>> comments;
	@XmlElement(name = "policyResult")
	protected List<PolicyResult> policyResults;
	protected XMLGregorianCalendar startDate;
	@XmlAttribute
	protected Boolean active;
	@XmlAttribute
	protected String identifier;
	@XmlAttribute
	protected String href;

	public Link<Asset> getAsset() {
		return asset;
	}

	public void setAsset(final Link<Asset> value) {
		this.asset = value;
	}

	public StateConfiguration getStateConfiguration() {
		return stateConfiguration;
	}

	public void setStateConfiguration(final StateConfiguration value) {
		this.stateConfiguration = value;
	}

	public List<Vote> getVotes() {
		if (votes == null) {
			votes = new ArrayList<Vote>();
		}
		return votes;
	}

	public List<Link<Comment>> getComments() {
		if (comments == null) {
			comments = new ArrayList<Link<Comment>>();
		}
		return comments;
	}

	public List<PolicyResult> getPolicyResults() {
		if (policyResults == null) {
			policyResults = new ArrayList<PolicyResult>();
		}
		return policyResults;
	}

	public XMLGregorianCalendar getStartDate() {
		return startDate;
	}

	public void setStartDate(final XMLGregorianCalendar value) {
		this.startDate = value;
	}

	public boolean isActive() {
		// An absent attribute reads as false.
		if (active == null) {
			return false;
		} else {
			return active;
		}
	}

	// Once set, the attribute is always written, also for false. Only an instance where it was
	// never set omits it, and isActive then reads false.
	public void setActive(final boolean value) {
		this.active = value;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(final String value) {
		this.identifier = value;
	}

	public String getHref() {
		return href;
	}

	public void setHref(final String value) {
		this.href = value;
	}
}
