package com.ibm.ram.common.emf.util;

import com.ibm.ram.common.emf.ArtifactDetail;
import com.ibm.ram.defaultprofile.Artifact;
import com.ibm.ram.defaultprofile.Asset;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Adapts a manifest asset to the stored files of its artifacts: their file names and details.
 */
public class ArtifactAdapter extends AdapterImpl {

	private final Map<Artifact, ArtifactDetail> details = new HashMap<Artifact, ArtifactDetail>();

	/**
	 * Returns the asset's adapter, attaching a new one the first time.
	 */
	public static ArtifactAdapter getAdapter(Asset asset) {
		ArtifactAdapter adapter = (ArtifactAdapter) EcoreUtil.getExistingAdapter(asset, ArtifactAdapter.class);
		if (adapter == null) {
			adapter = new ArtifactAdapter();
			asset.eAdapters().add(adapter);
		}
		return adapter;
	}

	public boolean isAdapterForType(Object type) {
		return type == ArtifactAdapter.class;
	}

	public String getFileName(Artifact artifact) {
		return artifact.getName();
	}

	/**
	 * Returns the artifact's detail, or null if none was set.
	 */
	public ArtifactDetail getArtifactDetail(Artifact artifact) {
		return details.get(artifact);
	}

	public void setArtifactDetail(Artifact artifact, ArtifactDetail detail) {
		details.put(artifact, detail);
	}
}
