/*
 * Wraps a dynamic EMF object of the ASSET class. Every getter and setter reads or writes one
 * DefaultprofilePackage feature through eGet and eSet, so the values live in the EObject's
 * settings rather than in Java fields.
 */
package com.ibm.ram.defaultprofile;

import java.util.Date;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * The asset of a manifest: its identity, date and solution.
 */
public class Asset extends MinimalEObjectImpl.Container.Dynamic {

	public Asset() {
		super(DefaultprofilePackage.ASSET);
	}

	public String getId() {
		return (String) eGet(DefaultprofilePackage.ASSET__ID);
	}

	public void setId(String id) {
		eSet(DefaultprofilePackage.ASSET__ID, id);
	}

	public String getVersion() {
		return (String) eGet(DefaultprofilePackage.ASSET__VERSION);
	}

	public void setVersion(String version) {
		eSet(DefaultprofilePackage.ASSET__VERSION, version);
	}

	public Date getDataAsDate() {
		return (Date) eGet(DefaultprofilePackage.ASSET__DATE);
	}

	public void setDataAsDate(Date date) {
		eSet(DefaultprofilePackage.ASSET__DATE, date);
	}

	public Solution getSolution() {
		return (Solution) eGet(DefaultprofilePackage.ASSET__SOLUTION);
	}

	/**
	 * Solution is a containment, so the asset becomes its container and any previous solution is
	 * detached.
	 */
	public void setSolution(Solution solution) {
		eSet(DefaultprofilePackage.ASSET__SOLUTION, solution);
	}
}
