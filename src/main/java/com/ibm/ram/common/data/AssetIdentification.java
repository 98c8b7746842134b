package com.ibm.ram.common.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Identifies an asset by its GUID and version, optionally as a pending asset
 * and within a given repository.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="AssetID", propOrder = {"GUID", "version"})
public class AssetIdentification 
{
	// On unmarshal, NormalizedStringAdapter turns tab, CR and LF characters into spaces.
	// required=true marks the element as mandatory in the generated schema.
	@XmlElement(name="guid", required=true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	private String GUID;
	@XmlElement(required=true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	private String version;
	
	@XmlTransient
	private boolean fPendingAsset;
	@XmlTransient
	private RepositoryIdentification repositoryIdentification;
	
	/**
	 * Default empty constructor.
	 */
	public AssetIdentification()
	{
		// Every constructor delegates to the four-argument one. The default leaves GUID and
		// version null, the asset not pending, and no repository.
		this(null, null, false, null);
	}
	
	/**
	 * Create an AssetIdentification using the GUID and version.
	 */
	public AssetIdentification(String GUID, String version)
	{
		this(GUID, version, false, null);
	}
	
	/**
	 * Create an AssetIdentification using the GUID and version.
	 */
	public AssetIdentification(String GUID, String version, boolean pending)
    {
	    this(GUID, version, pending, null);
	}
	
    /**
     * Create an AssetIdentification using the GUID and version. If the pending
     * asset is true, this identification is for a pending asset.
     */
	public AssetIdentification(String GUID, String version, boolean pending, RepositoryIdentification repositoryIdentification)
	{
		this.GUID = GUID;
		this.version = version;
		this.fPendingAsset = pending;
		this.repositoryIdentification = repositoryIdentification;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		
		// GUID and version are compared null-safely through objectsEqual, and the pending flag
		// must match exactly.
		if(obj instanceof AssetIdentification) {
			AssetIdentification ai = (AssetIdentification)obj;
			// a missing repository on either side matches any repository
			if(objectsEqual(this.getGUID(), ai.getGUID()) &&
			   objectsEqual(this.getVersion(), ai.getVersion()) &&
			   isPendingAsset() == ai.isPendingAsset() && 
			   (getRepositoryIdentification()==null || ai.getRepositoryIdentification()==null || 
			    objectsEqual(this.getRepositoryIdentification(),ai.getRepositoryIdentification())))
				return true;
			else return false;
		} else
			return false;
	}
	
	
	/**
	 * Get the hashcode for the current object.
	 */
	@Override
	public int hashCode() {
		// A null GUID or version contributes 1. With both null and pending false (Boolean false
		// hashes to 1237), the result is (1*31+1)*31+1237 = 2229. The repository is left out
		// because equals lets a missing repository match any repository.
		int result = (GUID != null) ? GUID.hashCode() : 1;
		result = 31 * result + ((version != null)  ? version.hashCode()  : 1);
		result = 31 * result + Boolean.valueOf(fPendingAsset).hashCode();
		return result;
	}
	
	/**
	 * Get the globally unique identifier for the asset.
	 * 
	 * @return String
	 */
	public String getGUID()
    {
        return GUID;
    }
	
	/**
	 * Set the globally unique identifer for the asset.
	 * 
	 * @param id String, must not be null.
	 */
	public void setGUID(String id)
    {
        this.GUID = id;
    }
	
	/**
	 * Get the version for the asset.
	 * 
	 * @return String
	 */
	public String getVersion()
	{
		return this.version;
	}
	
	/**
	 * Set the version for the asset.
	 * 
	 * @param version String, must not be null.
	 */
	public void setVersion(String version)
    {
        this.version = version;
    }

	/**
	 * @return the pendingAsset
	 */
	public boolean isPendingAsset()
    {
        return fPendingAsset;
    }

	/**
	 * @param pendingAsset the pendingAsset to set
	 */
	public void setPendingAsset(boolean pendingAsset)
    {
        this.fPendingAsset = pendingAsset;
    }

	/**
	 * @return The identification for the repository that the asset belongs to.
	 */
	public RepositoryIdentification getRepositoryIdentification()
    {
	    return repositoryIdentification;
	}

	/**
	 * Set the identification for the repository that the asset belongs to.
	 * 
	 * @param repositoryIdentification
	 */
	public void setRepositoryIdentification(RepositoryIdentification repositoryIdentification)
    {
	    this.repositoryIdentification = repositoryIdentification;
	}

    /**
     * Get the string representation of this object.
     * 
     * @return String
     */
    @Override
    public String toString() {
	    // With GUID "g1", version "1.0", pending and no repository, this gives "g1 [1.0] ,
	    // Pending". A null GUID or version prints as "null".
	    StringBuffer idString = new StringBuffer();
	    idString.append(GUID);
	    idString.append(" [");
	    idString.append(version);
	    idString.append("] ");
	    if(isPendingAsset()) idString.append(", Pending");
	    if(repositoryIdentification!=null) {
	    	idString.append(", ");
	    	idString.append(repositoryIdentification);
	    }
	    return idString.toString();
    }
    
    // Null-safe equality: two nulls are equal, null and non-null are not, and otherwise
    // before.equals(after) decides.
    private boolean objectsEqual(Object before, Object after)
	{
		if(before != null) {
			return before.equals(after);
		} else if(after == null)
			return true;
		else return false;
	}

}
