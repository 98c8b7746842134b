package com.ibm.ram.extension;

/**
 * The governor a Policy belongs to. A policy's getID must return the same ID as its governor's
 * getID.
 */
public abstract class PolicyGovernor {

	public abstract String getID();
}
