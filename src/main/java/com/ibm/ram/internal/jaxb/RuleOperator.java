/*
 * Lists the comparison and logical operators a Rule can carry in its operator attribute. Each
 * constant is written as its own name.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RuleOperator simple type.
 */
@XmlType(name = "RuleOperator")
@XmlEnum
public enum RuleOperator {

	EQUALS, NOT_EQUALS, LESS_THAN, LESS_THAN_OR_EQUALS, GREATER_THAN, GREATER_THAN_OR_EQUALS, AND, OR, NOT, ANY,
	CONTAINS, DOES_NOT_CONTAIN;

}
