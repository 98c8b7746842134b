package com.ibm.ram.defaultprofile;

import org.eclipse.emf.common.util.EList;

/**
 * A named node of a classification schema, which holds its more specific descriptors.
 */
public class NodeDescriptor extends Descriptor {

	public NodeDescriptor() {
		super(DefaultprofilePackage.NODE_DESCRIPTOR);
	}

	public String getName() {
		return (String) eGet(DefaultprofilePackage.NODE_DESCRIPTOR__NAME);
	}

	public void setName(String name) {
		eSet(DefaultprofilePackage.NODE_DESCRIPTOR__NAME, name);
	}

	@SuppressWarnings("unchecked")
	public EList<Descriptor> getSpecific() {
		return (EList<Descriptor>) eGet(DefaultprofilePackage.NODE_DESCRIPTOR__SPECIFIC);
	}
}
