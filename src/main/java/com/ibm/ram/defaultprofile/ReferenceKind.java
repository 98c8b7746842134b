/*
 * A dynamic EMF object of REFERENCE_KIND holding one name. It is contained by at most one
 * Reference through its referenceKind feature.
 */
package com.ibm.ram.defaultprofile;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ReferenceKind extends MinimalEObjectImpl.Container.Dynamic {

	public ReferenceKind() {
		super(DefaultprofilePackage.REFERENCE_KIND);
	}

	public String getName() {
		return (String) eGet(DefaultprofilePackage.REFERENCE_KIND__NAME);
	}

	public void setName(String name) {
		eSet(DefaultprofilePackage.REFERENCE_KIND__NAME, name);
	}
}
