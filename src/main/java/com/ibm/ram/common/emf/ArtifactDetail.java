package com.ibm.ram.common.emf;

import java.util.Date;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * The stored details of an artifact's content: when it was last modified and its size in bytes.
 */
public class ArtifactDetail extends MinimalEObjectImpl.Container.Dynamic {

	public ArtifactDetail() {
		super(EmfPackage.ARTIFACT_DETAIL);
	}

	public Date getLastModifiedDate() {
		return (Date) eGet(EmfPackage.ARTIFACT_DETAIL__LAST_MODIFIED_DATE);
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		eSet(EmfPackage.ARTIFACT_DETAIL__LAST_MODIFIED_DATE, lastModifiedDate);
	}

	public long getSize() {
		return (Long) eGet(EmfPackage.ARTIFACT_DETAIL__SIZE);
	}

	public void setSize(long size) {
		eSet(EmfPackage.ARTIFACT_DETAIL__SIZE, size);
	}
}
