/*
 * Binds the Rule complex type, which forms a tree of rules. Each rule has a required type and
 * operator as attributes. As optional child elements, in the propOrder sequence, it has a target,
 * typed values, a display name and nested child rules. The boxed value fields hold null when
 * absent. The isSet methods expose that, while the primitive getters fall back to 0 or false.
 */
package com.ibm.ram.internal.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Rule complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rule", propOrder = { "target", "stringValue", "integerValue", "booleanValue", "valueDisplayName",
		"childRules" })
public class Rule {

	protected String target;
	protected String stringValue;
	protected Integer integerValue;
	protected Boolean booleanValue;
	protected String valueDisplayName;
	// The element type is Rule again, so rules nest to any depth, and each nested one is written
	// as its own childRule element.
	@XmlElement(name = "childRule")
	protected List<Rule> childRules;
	@XmlAttribute(required = true)
	protected RuleType type;
	@XmlAttribute(required = true)
	protected RuleOperator operator;

	public RuleType getType() {
		return type;
	}

	public void setType(final RuleType value) {
		this.type = value;
	}

	public RuleOperator getOperator() {
		return operator;
	}

	public void setOperator(final RuleOperator value) {
		this.operator = value;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(final String value) {
		this.target = value;
	}

	public String getStringValue() {
		return stringValue;
	}

	public void setStringValue(final String value) {
		this.stringValue = value;
	}

	public boolean isSetStringValue() {
		if (stringValue != null) {
			return true;
		}
		return false;
	}

	public int getIntegerValue() {
		// An absent value reads as 0. Use isSetIntegerValue to tell absent apart from an explicit
		// 0.
		if (integerValue == null) {
			return 0;
		} else {
			return integerValue;
		}
	}

	// Boxing makes the field non-null, so isSetIntegerValue becomes true even when value is 0.
	public void setIntegerValue(final int value) {
		this.integerValue = value;
	}

	public boolean isSetIntegerValue() {
		if (integerValue != null) {
			return true;
		}
		return false;
	}

	public boolean isBooleanValue() {
		// An absent value reads as false. Use isSetBooleanValue to tell absent apart from an
		// explicit false.
		if (booleanValue == null) {
			return false;
		} else {
			return booleanValue;
		}
	}

	public void setBooleanValue(final boolean value) {
		this.booleanValue = value;
	}

	public boolean isSetBooleanValue() {
		if (booleanValue != null) {
			return true;
		}
		return false;
	}

	public String getValueDisplayName() {
		return valueDisplayName;
	}

	public void setValueDisplayName(final String value) {
		this.valueDisplayName = value;
	}

	// The list is created empty on the first call and returned live. There is no setter, so adding
	// to the returned list is the only way to set child rules.
	public List<Rule> getChildRules() {
		if (childRules == null) {
			childRules = new ArrayList<Rule>();
		}
		return childRules;
	}
}
