package com.ibm.ram.common.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An asset in RAM is an object that includes a set of controlled, visible,
 * and versioned artifacts that are related to a user-defined purpose.
 * An asset can be a simple package of files representing a sample or
 * component product that can be browsed and shared between users.
 * It can include any type of artifact such as source code or build
 * scripts, as well as URLs to the online documentation or support
 * information. The description of an asset can also be referenced and
 * exported as extensible markup language (XML) for use with third-party
 * applications such as software configuration management systems, bug
 * tracking systems, or download services. Asset versions can be
 * revisioned so that users can browse and select variants of the
 * artifacts included in the asset. A non-revisioned asset is an asset
 * with only one version. Assets can have dynamic user-defined
 * relationships with other assets. Categorization of assets from a
 * controlled set of value is also maintained.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="asset", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class Asset extends AssetInformation
{
    private PersonTime usageTime;
    private PersonTime creationTime;

    private FolderArtifact root;
    private CategorySchema[] fCategorySchemas;
    private Relationship[] fRelationships;
    private String description;
    private CommunityInformation community;
    private AssetType assetType;
    private UserInformation[] owners;
    private State state;
    private Action fAction;
    private AssetTag[] tags;
    private Forum[] forums;
    private AssetRatings ratings;
    private AssetAttribute[] fAssetAttributes;

	/**
	 * Returns the custom attribute with the given name. If several
	 * attributes share the name, the last one is returned.
	 * 
	 * @return The matching AssetAttribute, or <code>null</code> if none.
	 */
	public AssetAttribute getAssetAttribute(String name) {
		// Scans the whole array and keeps the last attribute whose name matches, so with duplicate
		// names the later entry wins. A null name throws NullPointerException once at least one
		// attribute exists. An attribute with a null name never matches.
		AssetAttribute ret = null;
		if(getAssetAttributes() != null) {
			AssetAttribute[] attributes = getAssetAttributes();
			for(int i = 0; i < attributes.length; i++) {
				if(name.equals(attributes[i].getName()))
					ret = attributes[i];
			}
			return ret;
		}
		return ret;
	}
	
    /**
	 * Get when an asset was created by a user. 
	 * @return the creationUser
	 */
	public PersonTime getCreationTime()
	{
		return creationTime;
	}

	/**
	 * Sets when the asset was created by a user. 
	 * @param creationUser the creationUser to set
	 */
	public void setCreationTime(PersonTime creationUser)
	{
		this.creationTime = creationUser;
	}

	public PersonTime getUsageTime() {
	    return usageTime;
	}

	public void setUsageTime(PersonTime usageUser) {
	    this.usageTime = usageUser;
	}

	/**
     * Returns the root folder, which contains the artifacts included in the
     * asset.
     * 
     * @return A FolderArtifact object containing the root folder.
     */
    public FolderArtifact getArtifactsRoot() {
        return root;
    }

    /**
     * Sets the root folder, which contains the artifacts included in the asset.
     * 
     * @param root
     *        A FolderArtifact object containing the root folder to set.
     */
    public void setArtifactsRoot(FolderArtifact root) {
        this.root = root;
    }
    
    /**
	 * Returns an array of the category schemas.
     * 
     * @return An array of CategorySchema objects, or <code>null</code> if
     *         there are no category schemas.
     */
    @XmlElement(name="categorySchema", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
    public CategorySchema[] getCategorySchemas() {
        return fCategorySchemas;
    }
    
    /**
	 * Returns the category schema. A null may be returned if the asject does not
     * have a category schema by the specified name.
     * 
     * @return A CategorySchema object, or <code>null</code> if there
     *         is no category schema by the given name.
     */
    public CategorySchema getCategorySchema(String name) {
    	// Unlike getAssetAttribute, this returns the first schema whose name matches. A null name
    	// throws NullPointerException once schemas exist.
    	CategorySchema ret = null;
    	if(fCategorySchemas != null) {
        	CategorySchema schemas[] = fCategorySchemas;
        	for(int i = 0; i < schemas.length; i++) {
        		if(name.equals(schemas[i].getName())) {
        			ret = schemas[i];
        			return ret;
        		}
        	}
        	return ret;
    	} else return ret;
    }

    /**
     * Sets the category schema. 
     * 
     * @param category A CategorySchema object to set.
     */
    public void setCategorySchemas(CategorySchema[] schemas) {
    	// Stored by reference, so later changes to the caller's array are seen by
    	// getCategorySchema.
    	fCategorySchemas = schemas;
    }
    
    /**
     * Returns an array of RAM asset relationships. When a Asset object is
     * obtained through a query to a storage bucket associated with a RAM
     * master storage, it is a partially constructed Asset object. Only the
     * asset specification for the master and dependent parts of the asset
     * relationships is included in the Asset object. To get the target
     * asset, use the getter interfaces defined by the AssetRelationship class.
     * 
     * @return An array of RAM asset relationships, as Relationship object,
     *         or <code>null</code> if no relationships are defined.
     */
    @XmlElement(name="relationship", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
    public Relationship[] getRelationships() {
        return fRelationships;
    }

    /**
     * Sets the array of RAM asset relationships.
     * 
     * @param relationships
     *        An array of RAM asset relationships, as Relationship objects.
     */
    public void setRelationships(Relationship[] relationships) {
        fRelationships = relationships;
    }
    
	/**
	 * Get the description that was set on the asset. 
	 * @return the description on the asset.
	 */
    @XmlElement(name="description", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getDescription()
	{
		return description;
	}
	
	/**
	 * Sets the specified description on the asset. The description should be a 
	 * short description of the asset, and can be used as a summary in various
	 * widgets. See {@link #getShortDescription()}.
	 * 
	 * @param description the description to set.
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}
	
    /**
     * Returns the community that the asset is a part of.
     * Note that in earlier versions, this method returned only the
     * name, therefore deprecated.
     * <br/>Returns <code>null</code> only when the asset is not
     * of a revisioned type where community is required (ie. external
     * server asset cannot belong to a community), 
     * 
     * @return The community
     *         that the asset is part of. The returned community information
     *         might be only partial information about a community.
     *         It might contain only the community name.
     */
    @XmlElement(name="community", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
    public CommunityInformation getCommunity() {
    	// Returns the field as is. It is null when no community object has been set, even if
    	// setCommunityName supplied a name.
    	if(community != null)
    		return community;
        return null;
    }

	@Override
	public String getCommunityName()
	{
		// A community object's name takes precedence. The name stored in AssetInformation is used
		// only when no community object is set.
		if(community != null)
			return community.getName();

		return super.getCommunityName();
    }

	/**
	 * Set the community that the asset is a part of.
	 * 
	 * @param group
	 *            A CommunityInformation object to set. The specified community
	 *            information might not contain much information about the
	 *            community, but it must contain the community name.
	 */
    public void setCommunity(CommunityInformation group) 
    {
    	community = group;
    	// Keeps the inherited community name in step with the object. Passing null clears the
    	// object but leaves the previous name, so getCommunityName then returns that older name.
    	if(group != null)
    		setCommunityName(group.getName());
    }

    /**
     * Returns the asset type.Note that
     * in earlier versions, this method returned only the  name, therefore
     * deprecated.
     * 
     * @return See getName() on the AssetType object.
     */
    @XmlElement(name="type", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
    public AssetType getAssetType() {
    	// Null when no AssetType object is set, even if setTypeName supplied a name.
    	if(assetType != null)
    		return assetType;
        return null;
    }

	@Override
	public String getTypeName()
	{
		// Same precedence as getCommunityName: an AssetType object's name wins over the stored
		// type name.
		if(assetType != null)
			return assetType.getName();
		return super.getTypeName();
    }
	
    /**
     * Sets the asset type for an asset. Note that, in earlier versions, only a
     * type ID could be set.  
     * 
     * @param assetType
     *        An AssetType object to set.
     *        You can set just the asset type name. In this case, you must
     *        ensure 
     *        that the asset type name is spelled correctly and specifies a valid
     *        asset type.
     */
    public void setAssetType(AssetType assetType) 
    {
        // Unlike setCommunity, this does not update the inherited type name. After the type is set
        // back to null, getTypeName returns whatever setTypeName last stored.
        this.assetType = assetType;
    }

    /**
     * Returns an array of users who are owners of the asset.
     * 
     * @return An array of UserInformation objects containing the asset owner
     *         information.
     */
    @XmlElement(name="owner", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
    public UserInformation[] getOwners() {
        return owners;
    }

    /**
     * Sets the array of users who are owners of an asset.
     * 
     * @param owners
     *        An array of UserInformation objects containing the asset owner
     *        information to set.
     */
    public void setOwners(UserInformation[] owners) {
        this.owners = owners;
    }

    /**
     * Returns information about the asset lifecycle state.
     * 
     * @return A State object containing the state information.
     */
    @XmlElement(name="state", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
    public State getState() {
        return state;
    }

    /**
     * Sets the information about an asset lifecycle state.
     * 
     * @param state
     *        A State object to set.
     */
    public void setState(State state) {
        this.state = state;
    }

    /**
	 * Returns the lifecycle state ID. Note that state IDs are
     * meaningless for community isolated assets. As such, use
     * getStateName() with communitySpecificAsset.<br/>
     * <br/>This method will return the appropriate value only you have used
     * getState() to load your asset from the repository.
     * 
     * @return The lifecycle state ID. If the stateID is meaningless (for
     *         community isolated assets always), -1 is returned.
     */
    @Override
	public int getStateID() 
	{
    	// A State object wins over setStateID. Without one, the inherited ID is returned, which is
    	// -1 until set.
    	if(state != null)
    		return state.getId();
    	else return super.getStateID();
    }

    /**
     * Returns the name of the lifecycle state.
     * 
     * @return A String containing the lifecycle state name.
     */
    @Override
    public String getStateName()
    {
    	// A State object wins over setStateName. Without one, the inherited name is returned,
    	// which is null until set.
    	if(state != null)
    		return state.getName();
    	else return super.getStateName();
    }

	@XmlElement(name="action", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Action getAction()
    {
        return fAction;
    }

	public void setAction(Action action)
	{
	   fAction = action;
	}
    
    /**
     * Returns an array of tags defined for the asset.
     * 
     * @return An array of AssetTag objects.
     */
    public AssetTag[] getTags() {
        return tags;
    }

    /**
     * Sets the array of tags for an asset.
     * 
     * @param tags
     *        An array of AssetTag objects to set.
     */
    public void setTags(AssetTag[] tags) {
        this.tags = tags;
    }

    /**
     * Returns asset rating information.
     * 
     * @return A AssetRatings object.
     */
    public AssetRatings getRatings() {
        return ratings;
    }

    /**
     * Sets asset rating information.
     * 
     * @param ratings
     *        AssetRatings object to set.
     */
    public void setRatings(AssetRatings ratings) {
        this.ratings = ratings;
    }

    /**
     * Returns an array of forum categories used by the asset.
     * 
     * @return An array of Forum objects.
     */
    public Forum[] getForums() {
        return forums;
    }

    /**
     * Sets the FORUM objects to set.
     * 
     * @param forums
     *        An array of Forum objects to set.
     */
    public void setForums(Forum[] forums) {
        this.forums = forums;
    }
    
    /**
     * Returns an array of all actual custom attributes 
     * and their values set on the asset.
     * 
     * @return An array of AssetAttributte (custom attributes).
     */
    public AssetAttribute[] getAssetAttributes() {
        return fAssetAttributes;
    }

    /**
     * Sets the array of asset custom attributes.
     * 
     * @param customAttributes
     *        An array of AssetAttributte (custom attributes) to set.
     */
    public void setAssetAttributes(AssetAttribute[] customAttributes) {
        this.fAssetAttributes = customAttributes;
    }
	
    @Override
    public String toString()
    {
    	// getIdentification builds an identification on first use, so it is not null here. A null
    	// name prints as "null", unlike AssetInformation.toString, which falls back to the GUID.
    	// Name "Demo" with version "1.0" gives "Demo[1.0]".
    	return getName() + "[" + getIdentification().getVersion() + "]";
    }
}
