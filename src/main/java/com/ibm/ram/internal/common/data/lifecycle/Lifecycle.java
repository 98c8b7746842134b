/*
 * Root JAXB element describing a lifecycle: its community, the workflow it follows, the per-state
 * configurations, a rule, the review board members, viewer coordinates and a last-modified time.
 * The workflow is held both as an IDREF to a Workflow object and as an identifier string, which
 * getWorkflowIdentifier refreshes from that object. State configurations sit in a list internally
 * but are exchanged with callers and JAXB as arrays. toString builds a short bracketed summary
 * from the identifier, name, community and workflow.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import com.ibm.ram.common.data.CommunityInformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="lifecycle", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class Lifecycle {

	private CommunityInformation fCommunity;
	private Workflow fWorkflow;
	private String fWorkflowIdentifier;
	/**
	 * Starts as an empty ArrayList, so getStateConfigurations returns an empty array rather than
	 * null before any setter call.
	 */
	private List<StateConfiguration> fStateConfigurations = new ArrayList<StateConfiguration>();
	private String fIdentifier;
	private String fName;
	private Rule fRule;
	/**
	 * Stored and returned as the same array reference, and null when none were set.
	 */
	private Authorization[] fReviewBoardMembers;
	private Coordinates fViewerCoordinates;
	private Date fLastModified;

	
	@XmlElement(name="community", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public CommunityInformation getCommunity() {
		return fCommunity;
	}
	public void setCommunity(CommunityInformation community) {
		fCommunity = community;
	}
	
	/**
	 * IDREF: the XML carries only the workflow's identifier. On unmarshal, the Workflow with that
	 * ID must be present in the same document to be resolved.
	 */
	@XmlElement(name = "workflow", namespace="http://open-services.net/cm/0.1")
	@XmlIDREF
	public Workflow getWorkflow() {
		return fWorkflow;
	}
	public void setWorkflow(Workflow workflow) {
		this.fWorkflow = workflow;
	}

	@XmlElement(name="workflowIdentifier", namespace="http://open-services.net/cm/0.1")
	public String getWorkflowIdentifier() {
		// A linked workflow wins: its identifier replaces the stored string. A value given to
		// setWorkflowIdentifier therefore only survives while no Workflow is set.
		if(fWorkflow != null)
			fWorkflowIdentifier = fWorkflow.getIdentifier();
		return fWorkflowIdentifier;
	}
	public void setWorkflowIdentifier(String workflowIdentifier) {
		this.fWorkflowIdentifier = workflowIdentifier;
	}

	@XmlAttribute(name="identifier", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	@XmlID
	public String getIdentifier() {
		return fIdentifier;
	}
	public void setIdentifier(String identifier) {
		this.fIdentifier = identifier;
	}

	@XmlElement(name = "name", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getName() {
		return fName;
	}
	public void setName(String name) {
		this.fName = name;
	}

	@XmlElement(name = "stateConfiguration", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public StateConfiguration[] getStateConfigurations() {
		// Builds a new array on each call, so changing the returned array does not alter this
		// object's list.
		return fStateConfigurations.toArray(new StateConfiguration[fStateConfigurations.size()]);
	}
	public void setStateConfigurations(StateConfiguration[] stateConfigurations) {
		// Arrays.asList wraps the caller's array without copying, so later writes to that array
		// show through, and the list cannot grow. A null array throws NullPointerException.
		fStateConfigurations = Arrays.asList(stateConfigurations);
	}

	@XmlElement(name = "rule", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Rule getRule() {
		return fRule;
	}
	public void setRule(Rule rule) {
		this.fRule = rule;
	}

	@XmlElement(name = "reviewBoardMember", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Authorization[] getReviewBoardMembers() {
		return fReviewBoardMembers;
	}
	public void setReviewBoardMembers(Authorization[] reviewBoardMembers) {
		this.fReviewBoardMembers = reviewBoardMembers;
	}

	@XmlElement(name = "viewerCoordinates", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Coordinates getViewerCoordinates() {
		return fViewerCoordinates;
	}
	public void setViewerCoordinates(Coordinates viewerCoordinates) {
		this.fViewerCoordinates = viewerCoordinates;
	}

	@XmlElement(name = "lastModified", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Date getLastModified() {
		return fLastModified;
	}
	public void setLastModified(Date lastModified) {
		this.fLastModified = lastModified;
	}

	/**
	 * Each optional part is skipped when its object is null. The community falls back from name to
	 * id, and the workflow falls back from name to identifier. A workflow known only through
	 * setWorkflowIdentifier is not shown. Example: identifier L1, name Dev, no community and a
	 * workflow named Review give [identifier=L1, name=Dev, workflow=Review].
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer("[");
		buffer.append("identifier=");
		buffer.append(getIdentifier());
		buffer.append(", name=");
		buffer.append(getName());
		if(getCommunity() != null) {
			buffer.append(", community=");
			buffer.append(getCommunity().getName() != null ? getCommunity().getName() : getCommunity().getId());
		}
		if(getWorkflow() != null) {
			buffer.append(", workflow=");
			buffer.append(getWorkflow().getName() != null ?  getWorkflow().getName() : getWorkflow().getIdentifier());
		}
		buffer.append("]");
		return buffer.toString();
	}
}
