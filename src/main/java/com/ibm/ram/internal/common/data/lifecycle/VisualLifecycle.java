/*
 * Plain holder that pairs a lifecycle object from the JAXB package with a current state
 * identifier, with no binding annotations of its own; both fields stay null until set.
 */
package com.ibm.ram.internal.common.data.lifecycle;

public class VisualLifecycle
{
	
	private com.ibm.ram.internal.jaxb.Lifecycle lifecycle;

	private String currentStateIdentifier;
	
	public com.ibm.ram.internal.jaxb.Lifecycle getLifecycle()
	{
		return lifecycle;
	}

	public void setLifecycle(com.ibm.ram.internal.jaxb.Lifecycle lifecycle)
	{
		this.lifecycle = lifecycle;
	}

	public String getCurrentStateIdentifier()
	{
		return currentStateIdentifier;
	}

	public void setCurrentStateIdentifier(String currentStateIdentifier)
	{
		this.currentStateIdentifier = currentStateIdentifier;
	}
	
}
