package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RuleType simple type.
 */
@XmlType(name = "RuleType")
@XmlEnum
public enum RuleType {

	ASSET_TYPE, CATEGORIZATION, COMPOUND, MANUAL_ACTION, POLICY_RESULT, VOTE_RESULT, INDIVIDUAL_VOTES, GROUP_VOTES;

}
