/*
 * Describes a condition for leaving a state: a referenced action, a precedence number and a Rule.
 * The action is stored as an IDREF, so the Action object must exist elsewhere in the marshalled
 * document. The actionIdentifier attribute keeps the same identifier as plain text and follows the
 * linked action whenever one is set.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="condition", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class ExitCondition {

	private Action fAction;
	private String fActionIdentifier;
	private int fPrecedence;
	private Rule fRule;
	
	@XmlElement(name = "action", namespace="http://open-services.net/cm/0.1")
	@XmlIDREF
	public Action getAction() {
		return fAction;
	}
	public void setAction(Action action) {
		this.fAction = action;
	}


	@XmlAttribute(name="actionIdentifier", namespace="http://open-services.net/cm/0.1")
	public String getActionIdentifier() {
		// A linked action takes priority and overwrites the stored string before it is returned.
		// For example, after setActionIdentifier("a") and then setAction with an action whose
		// identifier is "b", this returns "b". With no action set, the stored string is returned,
		// which may be null.
		if(fAction != null)
			fActionIdentifier = fAction.getIdentifier();
		return fActionIdentifier;
	}
	public void setActionIdentifier(String actionIdentifier) {
		this.fActionIdentifier = actionIdentifier;
	}
	

	/**
	 * Primitive int, so an unset precedence is written as 0.
	 */
	@XmlAttribute(name="precedence", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public int getPrecedence() {
		return fPrecedence;
	}
	public void setPrecedence(int precedence) {
		this.fPrecedence = precedence;
	}

	
	@XmlElement(name = "rule", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Rule getRule() {
		return fRule;
	}
	public void setRule(Rule rule) {
		this.fRule = rule;
	}
}
