package com.ibm.ram.common.data;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the information about an asset.
 */
@XmlType(name="assetInformation",
		namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class AssetInformation 
{
    // All the member variables.
    private String communityName = null;
    private String GUID = null;
    /**
     * A value of -1 marks lastModified, stateID and managementStyle as unset. averageRating starts
     * at 0.0.
     */
    private long	lastModified = -1;
    private String name	= null;
    private String shortDescription = null;
    private String stateName = null;
    private int stateID = -1;
    private String version = null;
    private double averageRating;
    private String	typeName = null;
    private int managementStyle = -1; 
    /**
     * GUID and version are also held inside fIdentification. Once it exists, setGUID and
     * setVersion write through to it, and getGUID and getVersion copy from it.
     */
    private AssetIdentification fIdentification;
    private AssetIdentification fPendingAsset;
    private AssetIdentification fMainAsset;
    
    /**
     * Returns the identification of this asset.
     * 
     * @return An AssetIdentification object.
     */
    @XmlElement(name="identifier",
    		namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
    public AssetIdentification getIdentification() {
        // Built lazily from the current GUID and version, not pending and with no repository.
        // After that, setGUID and setVersion update it. Calling setGUID("a"),
        // getIdentification(), setGUID("b") leaves getGUID() returning "b".
        if (fIdentification == null) {
            fIdentification = new AssetIdentification(GUID, version, false, null);
        }
        return fIdentification;
    }

    /**
     * Sets the identification for an asset.
     * 
     * @param identification An AssetIdentification object to set.
     */
    public void setIdentification(AssetIdentification identification) {
        this.fIdentification = identification;
    }

    /**
	 * @return The name of the community that
	 * this asset belongs to.
	 */
	public String getCommunityName()
	{
		return communityName;
	}


	/**
	 * Set the name of the community that the asset is a part of.
	 * @param groupName The name of the community.
	 */
	public void setCommunityName(String groupName)
	{
		this.communityName=groupName;
	}


	/**
	 * Returns the globally unique ID for the asset.
	 * 
	 * @return The globally unique ID for the asset. This is guaranteed to be
	 *         unique only to this RAM master server installation.
	 */
	public String getGUID()
    {
	    // Refreshes the field from the identification on every read.
	    if(fIdentification != null)
	        GUID=fIdentification.getGUID();
	    return GUID;
    }
	
	   /**
     * Sets the globally unique ID for the asset.
     * 
     * @param id A globally unique ID to set.
     */
    public void setGUID(String id)
    {
        // Also updates an identification that already exists; see getIdentification.
        GUID = id;
        if(fIdentification != null)
            fIdentification.setGUID(id);
    }

	/**
	 * Get the last modified for the asset.
	 * 
	 * @return The date in milliseconds since January 1, 1970, 00:00:00 GMT.
	 *         Specifies the last modification date of the asset.
	 */
    public long getLastModified()
	{
		return lastModified;
	}
	
	/**
	 * Set the date when the asset was last modified.
	 * 
	 * @param lastModified The specified lastModified, or the number of
	 *        milliseconds since January 1, 1970, 00:00:00 GMT.
	 * 
	 */
	public void setLastModified(long lastModified)
	{
		this.lastModified = lastModified;
	}
	
	/**
     * Get the name of the asset.
     * 
     * @return The asset name.
     */
    @XmlElement(name="name",
    		namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
    public String getName()
	{
		return name;
	}
	
	/**
	 * Sets the asset name.
	 * 
	 * @param name
	 *        The name of the asset to set. This might be a user-defined value.
	 *        However, uniqueness is not guaranteed or possible amongst all
	 *        assets.
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Get the short description for the asset.
	 * 
	 * @return The short description.
	 */
	public String getShortDescription()
	{
		return shortDescription;
	}


	/**
	 * Sets the specified shortDescription on the asset. The shortDescription
	 * should be a short description of the asset, and can be used as a summary
     * for this asset in various widgets.
     * 
     * @param shortDescription
     *        The short description to set.
     */
	public void setShortDescription(String shortDescription)
	{
		this.shortDescription=shortDescription;
	}
	
	/**
     * Get the state of an asset.
     * Note that in earlier versions, the getStateID()
     * call was used to indicate the state of an asset.
     * This call uses the state ID.
     * 
     * This method will not return valid values if you have
     * not used a method that loads a full asset (getAsset()).  
     * 
     * @return The name of the current state.
     */
	public String getStateName()
	{
		return this.stateName;
	}
	
	/**
	 * Set the state of an asset. Note that, In earlier versions, this method
	 * used the state ID.
	 * 
	 * @param stateName
	 *        The name of the state. You can set just the name of the state. In
	 *        this case, you must ensure that the state name is valid for the
	 *        asset type of the target asset.
	 */
	public void setStateName(String stateName)
    {
        this.stateName = stateName;
    }

	/**
	 * Used to return the version of an asset.
	 * 
	 * @return String, could be something like 7.0.
	 */
	public String getVersion()
    {
	    // Same refresh rule as getGUID: once the identification exists, the version is read
	    // from it.
	    if(fIdentification != null)
	        version=fIdentification.getVersion();
	    return version;
    }
	
	/**
	 * Set the version for an asset. The version must be something like 1.0.3.0
	 * for type delimited dot criteria.
	 * 
	 * @param version String to set.
	 */
	public void setVersion(String version)
    {
        this.version = version;
        if(fIdentification != null)
            fIdentification.setVersion(version);
    }

    public AssetIdentification getPendingAssetId() {
        // Kept apart from fIdentification and never derived from it. Null until set.
        return fPendingAsset;
    }
    
    public void setPendingAssetId(AssetIdentification pendingAsset) {
        this.fPendingAsset = pendingAsset;
    }
    
    public AssetIdentification getMainAssetId() {
        return fMainAsset;
    }
    
    public void setMainAssetId(AssetIdentification mainAsset) {
        this.fMainAsset = mainAsset;
    }

    /**
     * Get the average user rating value for the target asset. If the asset has
     * no user rating associated with it, -1 is returned.
     * 
     * For this release, the rating values are between 0...5. The calculated
     * average value might contain a value to indicate a fraction. For
     * example, an asset that has ratings of 1 and 2 from two different users
     * has an average rating of 1.5.
     * 
     * @return The average rating value, or -1 if the asset has no user rating.
     */
	public double getAverageRating() {
		return averageRating;
	}
	 
	public void setAverageRating(double averageRating) {
		// Stored as given, with no check against the 0 to 5 range.
		this.averageRating = averageRating;
	}

    /**
     * Returns an integer ID representing the lifecycle state of the asset.
     * 
     * This method will not return valid values if you have
     * not used a method that loads a full asset (getAsset()).  
     * 
     * @return The current lifecycle state ID. If the stateID is meaningless (for
     *         community isolated assets always), -1 is returned.
     */
    public int getStateID() {
    	return stateID;
    }

    /**
     * Set the ID representing the lifecycle state of the asset. In
     * this release, a system provides a constant set of state IDs, and
     * assets can reference only this set of state IDs.
     * 
     * @param id
     *        The state ID to set.
     */
    public void setStateID(int id) {
    	stateID = id;
    }

    /**
     * Returns the name of the asset type for this asset.
     *      
     * @return The asset type name as a string.
     *      
     * @see Asset
     * @see AssetType
     */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * Sets the asset type name for this asset.
	 *
	 * @param typeName
	 *        The asset type name to set.
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public int getManagementStyle() {
		return managementStyle;
	}

	/**
	 * Set the management style on the asset. 
	 *  
	 * @param managementStyle Must be set to 
	 * either AssetType.RAM_MANAGED 
	 * or
	 * AssetType.EXTERNAL_SERVER  
	 */
	public void setManagementStyle(int managementStyle) {
		// Stored without checking against AssetType.RAM_MANAGED or EXTERNAL_SERVER. It stays -1
		// until set.
		this.managementStyle = managementStyle;
	}
	
	@Override
	public String toString()
    {
    	String name = null;
    	String version = null;
    	// Falls back to the identification's GUID when no name is set; the version always comes
    	// from the identification. Calling toString creates the identification if it is missing,
    	// from the current GUID and version. With no name, GUID "g1" and version "2.0", the
    	// result is "g1[2.0]".
    	if(getName() != null) {
    		name = getName();
    		version = getIdentification().getVersion();
    	} else {
       		name = getIdentification().getGUID();
       		version = getIdentification().getVersion();
       	}
       	return name + "[" + version + "]";
    }
}
