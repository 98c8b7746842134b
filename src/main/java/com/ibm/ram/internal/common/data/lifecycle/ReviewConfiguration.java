/*
 * Holds review settings as a JAXB type: the events that reset votes, plus one Rule for approval
 * and one for rejection. Neither rule is checked here; both are stored as given and may be null.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import com.ibm.ram.internal.common.data.lifecycle.events.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="reviewConfiguration", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class ReviewConfiguration {

	private List<Event> fVoteResetOn = new ArrayList<Event>();
	private Rule fApprovalCondition;
	private Rule fRejectionCondition;
	
	/**
	 * Each event becomes a repeated voteResetOn element. The list starts empty, so an unconfigured
	 * review yields an empty array rather than null.
	 */
	@XmlElement(name = "voteResetOn", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Event[] getVoteResetOn() {
		return fVoteResetOn.toArray(new Event[fVoteResetOn.size()]);
	}
	/**
	 * Arrays.asList keeps the caller's array as backing store without copying, and a null argument
	 * throws NullPointerException.
	 */
	public void setVoteResetOn(Event[] voteResetOn) {
		this.fVoteResetOn = Arrays.asList(voteResetOn);
	}

	
	@XmlElement(name="approvalCondition", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Rule getApprovalCondition() {
		return fApprovalCondition;
	}
	public void setApprovalCondition(Rule approval) {
		this.fApprovalCondition = approval;
	}

	@XmlElement(name="rejectionCondition", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Rule getRejectionCondition() {
		return fRejectionCondition;
	}
	public void setRejectionCondition(Rule rejection) {
		this.fRejectionCondition = rejection;
	}
}
