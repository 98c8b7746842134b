package com.ibm.ram.common.data;

/**
 * Asset library information, such as name, description, GUID, etc.
 */
public class LibraryInformation {

	/**
	 * Stored as given, with no format check.
	 */
	private String fVersion;
	/**
	 * False until set; it is not derived from fModifiedTime.
	 */
	private boolean fModified;
	/**
	 * A value of -1 means the library has not yet been successfully updated. Otherwise it is
	 * milliseconds since January 1, 1970, 00:00:00 GMT.
	 */
	private long fModifiedTime = -1;
	private String fName;
	private String fDescription;
	private String fGUID;
	/**
	 * False by default, so a new library counts as disabled, and is not searched or shown, until
	 * setEnabled(true) is called.
	 */
	private boolean fEnabled;

	/**
	 * Returns the current version of this library.
	 * @return A String containing the version of this library.
	 */
	public String getVersion() {
		return fVersion;
	}

	/**
	 * Sets the version of this library.
	 * @param version A String containing the version of this library.
	 */
	public void setVersion(String version) {
		fVersion = version;
	}

	/**
	 * Returns whether this library has been modified since it was downloaded.
	 * @return true, if this library has been modified since it was downloaded;
	 *         false, otherwise.
	 */
	public boolean isModified() {
		return fModified;
	}

	/**
	 * Sets whether this library has been modified since it was downloaded.
	 * @param modified If true, this library has been modified since it was downloaded.
	 */
	public void setModified(boolean modified) {
		fModified = modified;
	}

	/**
	 * Returns the last time this library has been successfully updated.
	 * 
	 * @return Time in milliseconds since January 1, 1970, 00:00:00 GMT.
	 */
	public long getModifiedTime() {
		return fModifiedTime;
	}

	/**
	 * Sets the last time this library has been successfully updated.
	 * 
	 * @param modifiedTime The time in milliseconds since January 1, 1970, 00:00:00 GMT.
	 */
	public void setModifiedTime(long modifiedTime) {
		fModifiedTime = modifiedTime;
	}

	/**
	 * Returns the library name.
	 * @return String containing the library name.
	 */
	public String getName() {
		return fName;
	}

	/**
	 * Sets the name of this library.
	 * @param name A String containing the library name.
	 */
	public void setName(String name) {
		fName = name;
	}

	/**
	 * Returns the description of this library.
	 * @return String containing the library description.
	 */
	public String getDescription() {
		return fDescription;
	}

	/**
	 * Sets the description for this library.
	 * @param description String containing the library description.
	 */
	public void setDescription(String description) {
		fDescription = description;
	}

	/**
	 * Returns the globally unique ID for this library.
	 * @return String containing the library GUID.
	 */
	public String getGUID() {
		return fGUID;
	}

	/**
	 * Sets the globally unique ID for this library.
	 * @param guid The library GUID.
	 */
	public void setGUID(String guid) {
		fGUID = guid;
	}

	/**
	 * Returns the enabled flag in the library information.
	 * 
	 * @return
	 *         <code>true</code> if the library is enabled. Only enabled
	 *         libraries are available for searching and viewing artifacts.
	 */
	public boolean isEnabled() {
		return fEnabled;
	}

	/**
	 * Sets the enabled flag in the library information.
	 * 
	 * @param enabled
	 * 			<code>true</code> if the library is enabled. Only enabled libraries are
	 *         available for searching and viewing artifacts.
	 */
	public void setEnabled(boolean enabled) {
		fEnabled = enabled;
	}
}
