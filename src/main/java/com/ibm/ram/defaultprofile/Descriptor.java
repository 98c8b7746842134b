package com.ibm.ram.defaultprofile;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * A descriptor of a classification schema.
 */
public abstract class Descriptor extends MinimalEObjectImpl.Container.Dynamic {

	protected Descriptor(EClass eClass) {
		super(eClass);
	}
}
