package com.ibm.ram.common.util;

import com.ibm.ram.defaultprofile.Artifact;

/**
 * Reads values from an asset manifest.
 */
public class ManifestAccessor {

	private ManifestAccessor() {  }

	public static String getArtifactLabel(Artifact artifact) {
		return artifact.getLabel();
	}
}
