/*
 * Records one review of a state configuration as a JAXB type. It holds whether the review is
 * active, when voting began, the votes cast, comments, the outcome and policy results. Votes are
 * kept in a list and exchanged as arrays, while comments and policy results are stored as the very
 * arrays passed in. The active flag and the outcome are XML attributes; everything else is a child
 * element.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import com.ibm.ram.common.data.PolicyResult;
import com.ibm.ram.common.data.Post;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="reviewHistory", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class ReviewHistory {

	private StateConfiguration fStateConfiguration;
	private Date fVoteStart;
	private boolean fActive;
	private List<Vote> fVotes = new ArrayList<Vote>();
	private Post[] fComments;
	private String fOutcome;
	private PolicyResult[] fPolicyResults;

    /**
     * Primitive boolean, so a history that was never marked active reports false.
     */
    @XmlAttribute(name="active", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public boolean isActive() {
		return fActive;
	}
	public void setActive(boolean active) {
		this.fActive = active;
	}

	/**
	 * Not an IDREF: the whole state configuration is serialized inside each history's XML.
	 */
	@XmlElement(name="stateConfiguration", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public StateConfiguration getStateConfiguration() {
		return fStateConfiguration;
	}
	public void setStateConfiguration(StateConfiguration state) {
		this.fStateConfiguration = state;
	}

	@XmlElement(name="voteStart", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Date getVoteStart() {
		return fVoteStart;
	}
	public void setVoteStart(Date dateOfEntry) {
		this.fVoteStart = dateOfEntry;
	}
	
	/**
	 * The list starts empty, so this returns a zero-length array until setVotes is called, and
	 * each call returns a new array.
	 */
	@XmlElement(name="vote", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Vote[] getVotes() {
		return fVotes.toArray( new Vote[fVotes.size()]);
	}
	public void setVotes(Vote[] votes) {
		// Arrays.asList uses the caller's array as backing store, so the list cannot grow. A null
		// array throws NullPointerException.
		this.fVotes = Arrays.asList(votes);
	}
	
	@XmlElement(name="comment", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Post[] getComments() {
		// Unlike votes, there is no copy and no empty default: this may return null, or an array
		// the caller can still change.
		return fComments;
	}
	public void setComments(Post[] comments) {
		this.fComments = comments;
	}
	
    /**
     * Free text; nothing in this class limits it to particular values.
     */
    @XmlAttribute(name="outcome", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getOutcome() {
		return fOutcome;
	}
	public void setOutcome(String outcome) {
		this.fOutcome = outcome;
	}
	
	@XmlElement(name="policyResult", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public PolicyResult[] getPolicyResults() {
		return fPolicyResults;
	}
	public void setPolicyResults(PolicyResult[] policyResults) {
		this.fPolicyResults = policyResults;
	}
}
