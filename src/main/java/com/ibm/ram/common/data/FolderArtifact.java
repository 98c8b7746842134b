package com.ibm.ram.common.data;

/**
 * A folder artifact: an Artifact of type folder that holds child artifacts, which may be folders
 * themselves.
 */
public class FolderArtifact extends Artifact {

	private Artifact[] fChildren;

	public FolderArtifact() {
		setType(TYPE_FOLDER);
	}

	public Artifact[] getChildren() {
		return fChildren;
	}

	public void setChildren(Artifact[] children) {
		fChildren = children;
	}
}
