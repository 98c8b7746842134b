package com.ibm.ram.defaultprofile;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * The solution of an asset: the root of its artifact tree.
 */
public class Solution extends MinimalEObjectImpl.Container.Dynamic {

	public Solution() {
		super(DefaultprofilePackage.SOLUTION);
	}

	@SuppressWarnings("unchecked")
	public EList<Artifact> getArtifact() {
		return (EList<Artifact>) eGet(DefaultprofilePackage.SOLUTION__ARTIFACT);
	}
}
