package com.ibm.ram.defaultprofile;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An artifact of a manifest. A folder holds its child artifacts.
 */
public class Artifact extends MinimalEObjectImpl.Container.Dynamic {

	public Artifact() {
		super(DefaultprofilePackage.ARTIFACT);
	}

	public String getName() {
		return (String) eGet(DefaultprofilePackage.ARTIFACT__NAME);
	}

	public void setName(String name) {
		eSet(DefaultprofilePackage.ARTIFACT__NAME, name);
	}

	public String getLabel() {
		return (String) eGet(DefaultprofilePackage.ARTIFACT__LABEL);
	}

	public void setLabel(String label) {
		eSet(DefaultprofilePackage.ARTIFACT__LABEL, label);
	}

	/**
	 * The type, such as "folder", "url", "url_cache" or the mime type of a file.
	 */
	public String getType() {
		return (String) eGet(DefaultprofilePackage.ARTIFACT__TYPE);
	}

	public void setType(String type) {
		eSet(DefaultprofilePackage.ARTIFACT__TYPE, type);
	}

	public Description getDescription() {
		return (Description) eGet(DefaultprofilePackage.ARTIFACT__DESCRIPTION);
	}

	public void setDescription(Description description) {
		eSet(DefaultprofilePackage.ARTIFACT__DESCRIPTION, description);
	}

	public Reference getReference() {
		return (Reference) eGet(DefaultprofilePackage.ARTIFACT__REFERENCE);
	}

	public void setReference(Reference reference) {
		eSet(DefaultprofilePackage.ARTIFACT__REFERENCE, reference);
	}

	@SuppressWarnings("unchecked")
	public EList<Artifact> getArtifact() {
		return (EList<Artifact>) eGet(DefaultprofilePackage.ARTIFACT__ARTIFACT);
	}

	/**
	 * Returns the names of the containing folders and of this artifact, each preceded by
	 * separator: "/docs/a.txt" for a.txt in the top-level folder docs.
	 */
	public String computePathInSolution(String separator) {
		StringBuffer path = new StringBuffer();
		for (EObject o = this; o instanceof Artifact; o = o.eContainer()) {
			path.insert(0, separator + ((Artifact) o).getName());
		}
		return path.toString();
	}
}
