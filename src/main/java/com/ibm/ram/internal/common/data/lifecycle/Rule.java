/*
 * Describes a condition as a JAXB type: a type, an operator, a target, string, boolean and integer
 * values, and child rules that nest to any depth. The static strings are the type codes, operator
 * codes and target and string values that the stored fields are compared against. The boolean and
 * integer values are boxed, so null marks an absent value, and JAXB leaves that element out.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="rule", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class Rule {

	
	/**
	 * Type codes held in the type attribute. After unmarshalling, the stored value is a fresh
	 * string, so comparisons against these constants need equals rather than ==.
	 */
	public static String TYPE_VOTE_RESULT = "voteResult";
	public static String TYPE_INDIVIDUAL_VOTES = "individualVotes";
	public static String TYPE_GROUP_VOTES = "groupVotes";
	public static String TYPE_REVIEW_RESULT = "reviewResult";
	public static String TYPE_POLICY_RESULT = "policyResult";
	public static String TYPE_VALIDATION_RESULT = "validationResult";
	public static String TYPE_COMPOUND = "compoundResult";
	public static String TYPE_MANUAL_ACTION = "manualAction";
	public static String TYPE_ASSET_TYPE = "assetType";
	public static String TYPE_CATEGORIZATION = "categorization";

	/**
	 * Operator codes, stored in the operator element. Note that the containment operators use the
	 * codes "in" and "out", which do not spell out their constant names.
	 */
	public static String OPERATOR_EQUALS = "eq";
	public static String OPERATOR_NOT_EQUALS = "ne";
	public static String OPERATOR_LESS_THAN = "lt";
	public static String OPERATOR_LESS_THAN_OR_EQUALS = "lte";
	public static String OPERATOR_GREATER_THAN = "gt";
	public static String OPERATOR_GREATER_THAN_OR_EQUALS = "gte";
	public static String OPERATOR_AND = "and";
	public static String OPERATOR_OR = "or";
	public static String OPERATOR_ANY = "any";
	public static String OPERATOR_EMPTY = "empty";
	public static String OPERATOR_NOT = "not";
	public static String OPERATOR_CONTAINS = "in";
	public static String OPERATOR_DOES_NOT_CONTAIN = "out";
	
	
	/**
	 * The approve and reject texts are the same in the target group and the string-value group, so
	 * a value stored through either constant equals the other.
	 */
	public static String TARGET_VOTE_RESULT_APPROVE = "approve";
	public static String TARGET_VOTE_RESULT_REJECT = "reject";
	
	public static String STRING_VALUE_APPROVE = "approve";
	public static String STRING_VALUE_REJECT = "reject";
	/**
	 * These two are capitalized, unlike approve and reject, and String.equals is case-sensitive,
	 * so "incomplete" would not match.
	 */
	public static String STRING_VALUE_INCOMPLETE = "Incomplete";
	public static String STRING_VALUE_VOTE_RESULT_PERCENTAGE = "Percentage";

	private String fType;
	private String fStringValue;
	private String fTarget;
	/**
	 * Boxed so that an unset value stays null rather than defaulting to false or 0.
	 */
	private Boolean fBooleanValue;
	private Integer fIntegerValue;
	private String fOperator;
	private Rule[] fChildRules;

	
	@XmlElement(name = "displayString", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getDisplayString(){
		return "NOT_IMPLEMENTED";
	}
	
	@XmlElement(name = "target", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")	
	public String getTarget() {
		return fTarget;
	}
	public void setTarget(String target) {
		this.fTarget = target;
	}

    @XmlAttribute(name="type", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getType() {
		return fType;
	}
	public void setType(String type) {
		this.fType = type;
	}

    @XmlElement(name="stringValue", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getStringValue() {
		return fStringValue;
	}
	public void setStringValue(String stringValue) {
		this.fStringValue = stringValue;
	}

    @XmlElement(name="booleanValue", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Boolean isBooleanValue() {
		return fBooleanValue;
	}
	public void setBooleanValue(Boolean booleanValue) {
		this.fBooleanValue = booleanValue;
	}

    @XmlElement(name="integerValue", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Integer getIntegerValue() {
		return fIntegerValue;
	}
	public void setIntegerValue(Integer integerValue) {
		this.fIntegerValue = integerValue;
	}

    @XmlElement(name="operator", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getOperator() {
		return fOperator;
	}
	public void setOperator(String operator) {
		this.fOperator = operator;
	}

    /**
     * Each child is a full Rule serialized inline, so compound rules form a tree. The array is
     * kept by reference and is null when no children were set.
     */
    @XmlElement(name="childRule", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Rule[] getChildRules() {
		return fChildRules;
	}
	public void setChildRules(Rule[] rules) {
		this.fChildRules = rules;
	}

    
	@Override
	public String toString() {
		return getDisplayString();
	}
}
