package com.ibm.ram.common.data;

/**
 * Encapsulates an RAM artifact reference, which includes a description as well
 * as a URL.
 */
public class ArtifactReference {
    /**
     * Null until set; stored as given.
     */
    private String fDescription;
    /**
     * Stored as given; nothing here checks it against the listed kinds.
     */
    private String fKind;
    /**
     * Relative path such as /assets/demo/web/index.html. It is kept as given, with no check of its
     * form.
     */
    private String fValue;

    /**
     * Returns the description of the element in the RAM asset description for
     * this artifact reference.
     * 
     * @return The reference description, as a String.
     */
    public String getDescription() {
	return fDescription;
    }

    /**
     * Sets the description of the element in the RAM asset description for this
     * artifact reference.
     * 
     * @param description
     *            The reference description, as a String.
     * @see #getDescription()
     */
    public void setDescription(String description) {
	fDescription = description;
    }

    /**
     * Returns the kind of the element in the RAM asset description for this
     * artifact reference.
     * 
     * @return The reference kind, as a String. Possible values are: source,
     *         documentation, sdk, image, spec, config, license, output.
     */
    public String getKind() {
	return fKind;
    }

    /**
     * Reference kind to set on the element in the RAM asset description for
     * this artifact reference.
     * 
     * @param kind
     *            The reference kind, as a String. Possible values are: source,
     *            documentation, sdk, image, spec, config, license, output.
     * @see #getKind()
     */
    public void setKind(String kind) {
	fKind = kind;
    }

    /**
     * Returns the URL associated with this artifact.
     * 
     * @return A String representing the URL. Note that this String will be a
     *         URL relative from the artifact in RAM. Example:
     *         /assets/demo/web/index.html.
     */
    public String getValue() {
	return fValue;
    }

    /**
     * Sets the URL associated with this artifact reference.
     * 
     * @param value
     *            A String representing the URL. This URL must be a relative
     *            path to reach the artifact. Example:
     *            /assets/demo/web/index.html.
     * @see #getValue()
     */
    public void setValue(String value) {
	fValue = value;
    }
}
