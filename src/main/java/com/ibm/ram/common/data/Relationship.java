/*
 * Records one typed link from a parent Asset to a child asset. The child is identified only by its
 * GUID and version string, not by an Asset object.
 */
package com.ibm.ram.common.data;

public class Relationship
{
    private String fChildAssetGUID;
    private String fChildAssetVersion;
    private Asset fParentAsset;
    private String fRelationshipTypeName;

    public Asset getParentAsset()
    {
        return this.fParentAsset;
    }

    public String getChildAssetGUID()
    {
        return this.fChildAssetGUID;
    }

    public String getChildAssetVersion()
    {
        return this.fChildAssetVersion;
    }

    @Override
    public String toString()
    {
        // Without a parent, it falls back to Object's default identity string, whatever the other
        // fields hold.
        if (this.fParentAsset == null) {
            return super.toString();
        }
        String parent = this.fParentAsset.toString();
        // For example, a child GUID "abc" with version "1.0" prints as "abc[1.0]", and a null
        // version prints as "abc[null]".
        String child = this.fChildAssetGUID + "[" + this.fChildAssetVersion + "]";
        String relName = this.fRelationshipTypeName;
        // With type "dependency" and a parent that prints as "P", the result is
        // "dependency:(P)->(abc[1.0])".
        return relName + ":(" + parent + ")->(" + child + ")";
    }

    public String getRelationshipTypeName()
    {
        return this.fRelationshipTypeName;
    }

    public void setChildAssetGUID(String childAssetGUID)
    {
        this.fChildAssetGUID = childAssetGUID;
    }

    public void setChildAssetVersion(String childAssetVersion)
    {
        this.fChildAssetVersion = childAssetVersion;
    }

    public void setParentAsset(Asset parentAsset)
    {
        this.fParentAsset = parentAsset;
    }

    public void setRelationshipTypeName(String relationshipTypeName)
    {
        this.fRelationshipTypeName = relationshipTypeName;
    }
}
