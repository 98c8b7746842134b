package com.ibm.ram.common.data;

/**
 * This class represents a CommunityAssetType that is constructed by a repository on asset upload
 * for a community name.  Each of these standard asset types can have 
 * a custom description tailored to its community name(s),
 * and may also specify custom configuration (such as category schemas to apply) 
 * tailored for use with that community.
 * <br/>An asset is generally of a None (Community Isolated) or a particular community-specific type (via CommunityAssetType).
 * <br/>There is some restrictions when an asset upload is being perforemd. The upload will fail if the asset 
 * is being uploaded to a community of the community type is a Community Isolated Asset (not a CommunityAssetType).
 * 
 * <br/> It will also fail if the community type name is neither a Community Isolated asset nor a CommunityAssetType. 
 * 
 */
public class CommunityAssetType {

	/**
	 * The master repository asset type that this asset type is
	 * based on.
	 */
	private AssetType fMasterAssetType;
	/**
	 * The community that this asset type is restricted to.
	 */
	private CommunityInformation fCommunity;
	/**
	 * A description.
	 */
	private String fDescription;
	/**
	 * A community-specific configuration. Can contain the category schemas to apply.
	 */
	private String fConfiguration;
	/**
	 * A flag value as whether the asset is a local community.  Default, this value is false.
	 */
	private boolean fLocal;

	/**
	 * Returns the master AssetType object that this CommunityAssetType is based on.
	 * 
	 * @return The master AssetType object.
	 */
	public AssetType getMasterAssetType() {
		// Null until set. Stored by reference and not derived from the community.
		return fMasterAssetType;
	}

	/**
	 * Sets the master AssetType object that this CommunityAssetType is based on.
	 * 
	 * @param master The master AssetType object to set.
	 */
	public void setMasterAssetType(AssetType master) {
		fMasterAssetType = master;
	}

	/**
	 * Returns the community where the asset type participates. A null return
	 * value means that the type is not community specific.
	 * 
	 * @return The community where the asset type participates.
	 */
	public CommunityInformation getCommunity() {
		// Null means the type is not community specific.
		return fCommunity;
	}

	/**
	 * Sets the participating community for the asset type.
	 * 
	 * @param community The community to set.
	 */
	public void setCommunity(CommunityInformation community) {
		fCommunity = community;
	}

	/**
	 * Returns the community-specific description for the asset type.
	 * 
	 * @return A String containing the description.
	 */
	public String getDescription() {
		return fDescription;
	}

	/**
	 * Sets the community-specific description for the asset type.
	 * 
	 * @param description A String containing the description.
	 */
	public void setDescription(String description) {
		fDescription = description;
	}

	/**
	 * Returns the community-specific configuration for the asset type.
	 * The community-specific configuration will typically contain a set of
	 * documents to be applied just after the asset type of this community is
	 * applied on the out-bound asset.
     * 
     * @return A String containing the community-specific configuration.
     */
	public String getConfiguration() {
		// Kept as an opaque string; this class does not parse or validate it.
		return fConfiguration;
	}

	/**
	 * Sets the community-specific configuration for the asset type.
	 * 
	 * @param configuration A String containing the community-specific configuration.
	 */
	public void setConfiguration(String configuration) {
		fConfiguration = configuration;
	}

	/**
	 * Returns the whether the asset type is restricted to a community.
	 * 
	 * @return true if the asset type is restricted to a community; false, otherwise.
	 */
	public boolean isLocal() {
		// False until setLocal is called. It is stored separately, so it is not derived from
		// whether fCommunity is set.
		return fLocal;
	}

	/**
	 * Sets whether the asset type is restricted to a community.
	 * 
	 * @param local If true, the asset type is restricted to a community.
	 */
	public void setLocal(boolean local) {
		// Does not change fCommunity.
		fLocal = local;
	}
}
