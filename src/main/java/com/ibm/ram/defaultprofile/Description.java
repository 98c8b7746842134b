/*
 * A dynamic EMF object of DESCRIPTION holding one text value. An Artifact or a Reference contains
 * it through its single-valued description feature.
 */
package com.ibm.ram.defaultprofile;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class Description extends MinimalEObjectImpl.Container.Dynamic {

	public Description() {
		super(DefaultprofilePackage.DESCRIPTION);
	}

	public String getValue() {
		return (String) eGet(DefaultprofilePackage.DESCRIPTION__VALUE);
	}

	public void setValue(String value) {
		eSet(DefaultprofilePackage.DESCRIPTION__VALUE, value);
	}
}
