package com.ibm.ram.common.data;

/**
 * Encapsulates an RAM artifact.
 */
public class Artifact {
    /**
     * This artifact represents a file.
     */
    public static final String TYPE_FILE = "file";
    /**
     * This artifact represents a folder.
     */
    public static final String TYPE_FOLDER = "folder";
    /**
     * This artifact represents a URL.
     */
    public static final String TYPE_URL = "url";

    /**
     * The path delimiter between containing and contained artifacts, such as a
     * folder and its sub-folder or a folder and the file that it contains.
     */
    public static final String FILE_DELIM = "/";

    /**
     * Holds the bare name only; toString joins it to fPath with FILE_DELIM.
     */
    private String fName;
    private String fType;
    /**
     * Size, creation date and checksum are 0 until set.
     */
    private long fSize;
    private long fCreationDate;
    private String fPath;
    private ArtifactReference fReference;
    private String fLabel;
    /**
     * Starts at 0, not -1. A missing checksum reads -1 only if a caller sets that value.
     */
    private long fChecksum;

    /**
     * Returns the name of the artifact. Artifact names do not contain paths.
     * 
     * @return The name of the artifact.
     */
    public String getName() {
	return fName;
    }

    /**
     * Sets the name of the artifact. Artifact names do not contain paths.
     * 
     * @param name
     *            The name of the artifact.
     */
    public void setName(String name) {
	fName = name;
    }

    /**
     * Returns the type of the artifact.
     * 
     * @return The type of the artifact. Possible values are file, URL, folder.
     */
    public String getType() {
        // A null type is replaced with TYPE_FILE and stored. An unset artifact therefore reports
        // "file", and setType(null) is undone on the next read.
        if (fType == null) {
            fType = TYPE_FILE;
        }
	return fType;
    }

    /**
     * Sets the type of the artifact.
     * 
     * @param type
     *            The type of the artifact. This value should be file, URL, or
     *            folder.
     */
    public void setType(String type) {
	fType = type;
    }

    /**
     * Returns the artifact path. The root folder is an artifact with a type of
     * <code>folder</code> and <code>null</code> name and path.
     * 
     * @return A String containing the path. Example: /assets/demo/web.
     */
    public String getPath() {
	return fPath;
    }

    /**
     * Sets the artifact path.
     * 
     * @param path
     *            A String containing the path.
     * @see #getPath()
     */
    public void setPath(String path) {
	fPath = path;
    }

    /**
     * Gets the artifact size in bytes.
     * 
     * @return The artifact size in bytes.
     */
    public long getSize() {
	return fSize;
    }

    /**
     * Sets the artifact size in bytes.
     * 
     * @param size
     *            A long containing the artifact size in bytes.
     */
    public void setSize(long size) {
	fSize = size;
    }

    /**
     * Gets the artifact creation date in milliseconds since January 1, 1970,
     * 00:00:00 GMT.
     * 
     * @return The creation date in milliseconds since January 1, 1970, 00:00:00
     *         GMT.
     */
    public long getCreationDate() {
	return fCreationDate;
    }

    /**
     * Sets the artifact creation date.
     * 
     * @param creationDate
     *            The creation date in milliseconds since January 1, 1970,
     *            00:00:00 GMT.
     * @see #getCreationDate()
     */
    public void setCreationDate(long creationDate) {
	fCreationDate = creationDate;
    }

    /**
     * Returns the artifact reference. This applies only to artifacts that are
     * files.
     * 
     * @return The artifact reference as an ArtifactReference object or
     *         <code>null</code> if there is not a reference or if the artifact
     *         is a folder.
     */
    public ArtifactReference getReference() {
	return fReference;
    }

    /**
     * Sets the artifact reference.
     * 
     * @param reference
     *            An ArtifactReference object.
     * @see #getReference()
     */
    public void setReference(ArtifactReference reference) {
	fReference = reference;
    }

    /**
     * Returns the label for this artifact.
     * 
     * @return A String containing the label.
     */
    public String getLabel() {
	return fLabel;
    }

    /**
     * Sets the label for this artifact. Labels are assigned by the uploader,
     * and uniquely identify this artifact based on its contents.
     * 
     * @param label
     *            A String containing the label.
     */
    public void setLabel(String label) {
	fLabel = label;
    }

    @Override
    public String toString() {
	// Builds "[type] fullPath". With path "/assets/demo", name "web" and type folder, the result
	// is "[folder] /assets/demo/web". An empty path gives "[folder] web". A null path gives
	// "[folder] <root>" and ignores the name.
	String fullPath;
	String pathToMe = getPath();
	// Null and empty paths differ: null marks the root, while empty means a child directly under
	// the root.
	if (pathToMe == null)
	    fullPath = "<root>"; //$NON-NLS-1$ // root has a null path
	else if ("".equals(pathToMe)) //$NON-NLS-1$
	    fullPath = getName();
	else
	    // only leading separator, no final one
	    fullPath = pathToMe + FILE_DELIM + getName();
	String type = getType();
	if (type == null)
	    type = "Unknown"; //$NON-NLS-1$
	return "[" + type + "] " + fullPath; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Returns the checksum for the referenced contents.
     * 
     * @return The checksum, or <code>-1</code> if the checksum could not be
     *         generated (for example, there are no contents, folder, etc.).
     */
    public long getChecksum() {
	return fChecksum;
    }

    /**
     * Sets the checksum for the referenced contents.
     * 
     * @param checksum
     *            The checksum, or <code>-1</code> if the checksum could not be
     *            generated (for example, there are no contents, folder, etc.).
     */
    public void setChecksum(long checksum) {
	this.fChecksum = checksum;
    }
}
