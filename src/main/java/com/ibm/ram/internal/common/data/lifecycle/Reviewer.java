/*
 * Extends Authorization with two permission flags, written as canUpdate and canVote attributes
 * next to the inherited user and userGroup elements. Both flags are primitive booleans, so a new
 * reviewer has neither permission until a setter grants it.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="reviewer", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class Reviewer extends Authorization {

	private boolean fAllowedUpdate;
	private boolean fAllowedToVote;
	
	@XmlAttribute(name="canUpdate", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public boolean isUpdateAllowed() {
		return fAllowedUpdate;
	}
	public void setUpdateAllowed(boolean allowed) {
		this.fAllowedUpdate = allowed;
	}

	@XmlAttribute(name="canVote", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public boolean isVoteAllowed() {
		return fAllowedToVote;
	}
	public void setVoteAllowed(boolean allowed) {
		this.fAllowedToVote = allowed;
	}
}
