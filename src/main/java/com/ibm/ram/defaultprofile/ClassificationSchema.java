/*
 * A dynamic EMF object of CLASSIFICATION_SCHEMA with a name and a list of contained descriptors,
 * each of which may nest more specific ones.
 */
package com.ibm.ram.defaultprofile;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * A classification schema: a named tree of descriptors.
 */
public class ClassificationSchema extends MinimalEObjectImpl.Container.Dynamic {

	public ClassificationSchema() {
		super(DefaultprofilePackage.CLASSIFICATION_SCHEMA);
	}

	public String getName() {
		return (String) eGet(DefaultprofilePackage.CLASSIFICATION_SCHEMA__NAME);
	}

	public void setName(String name) {
		eSet(DefaultprofilePackage.CLASSIFICATION_SCHEMA__NAME, name);
	}

	/**
	 * This is the live containment list: adding to it changes the schema.
	 */
	@SuppressWarnings("unchecked")
	public EList<Descriptor> getDescriptor() {
		return (EList<Descriptor>) eGet(DefaultprofilePackage.CLASSIFICATION_SCHEMA__DESCRIPTOR);
	}
}
