/*
 * Stores a string value plus an optional contained Description and ReferenceKind, all as dynamic
 * features of the REFERENCE class.
 */
package com.ibm.ram.defaultprofile;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Where an artifact's content is found: a value of some kind.
 */
public class Reference extends MinimalEObjectImpl.Container.Dynamic {

	public Reference() {
		super(DefaultprofilePackage.REFERENCE);
	}

	public String getValue() {
		return (String) eGet(DefaultprofilePackage.REFERENCE__VALUE);
	}

	public void setValue(String value) {
		eSet(DefaultprofilePackage.REFERENCE__VALUE, value);
	}

	public Description getDescription() {
		return (Description) eGet(DefaultprofilePackage.REFERENCE__DESCRIPTION);
	}

	public void setDescription(Description description) {
		eSet(DefaultprofilePackage.REFERENCE__DESCRIPTION, description);
	}

	public ReferenceKind getReferenceKind() {
		return (ReferenceKind) eGet(DefaultprofilePackage.REFERENCE__REFERENCE_KIND);
	}

	/**
	 * The kind is contained, so this reference becomes its container. Setting the same kind on
	 * another reference moves it there.
	 */
	public void setReferenceKind(ReferenceKind referenceKind) {
		eSet(DefaultprofilePackage.REFERENCE__REFERENCE_KIND, referenceKind);
	}
}
