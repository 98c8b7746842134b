package com.ibm.ram.common.data;

/**
 * Encapsulates an  asset search result, which includes a AssetInformation
 * element with matched artifacts and their matches.
 *
 * 
 */
public class AssetSearchResult {

    private AssetInformation fAssetInformation;
    private ArtifactSearchResult[] fMatchingArtifacts;
    /**
     * Child results use this same type, so results can nest to any depth. Nothing here limits the
     * depth or detects cycles.
     */
    private AssetSearchResult[] fChildAssetResult;
    /**
     * 0 until set. setRelevance accepts any int, including negative values.
     */
    private int fRelevance;

    /**
     * Get the asset that matches the search, as AssetInformation object. The AssetInformation
     * might not be completely populated.
     * 
     * @return An AssetInformation object. 
     */
    public AssetInformation getAsset() {
        return fAssetInformation;
    }

    /**
     * Set the asset to the specified value. The specified asset information
     * does not have to be a fully filled asset.
     * 
     * @param asset
     *        The asset to set, as AssetInformation.
     */
    public void setAsset(AssetInformation asset) {
        // Partial AssetInformation is accepted; no field is required.
        fAssetInformation = asset;
    }

    /**
     * Get an array of matched children artifacts and the matches found. It
     * might be null if there are no matching artifacts or children matches.
     * 
     * @return An array of ArtifactSearchResult objects, or <code>null</code>.
     */
    public ArtifactSearchResult[] getMatchingArtifacts() {
        // Null when nothing matched. The arrays here are stored and returned without copying.
        return fMatchingArtifacts;
    }

    /**
     * Set the array of matched children artifacts and their matches
     * found.
     * 
     * @param matchingArtifacts
     *        An array of ArtifactSearchResult objects to set.
     */
    public void setMatchingArtifacts(ArtifactSearchResult[] matchingArtifacts) {
        fMatchingArtifacts = matchingArtifacts;
    }

    /**
     * Get an array of child asset search result objects having artifact
     * matches. Each element in the array will contain an asset with an artifact
     * match, and matches for all matched artifacts and asset attributes.
     * 
     * @return An array of AssetSearchResult objects.
     */
    public AssetSearchResult[] getChildAssetResult() {
        return fChildAssetResult;
    }

    /**
     * Set an array of child asset search results. Each child search result
     * element must have an AssetInformation element with a child of the master
     * asset in this AssetSearchResult object. By definition, the children asset
     * search result element must have an artifact match.
     * 
     * @param childAssetResult
     *        An array of AssetSearchResult objects to set.
     */
    public void setChildAssetResult(AssetSearchResult[] childAssetResult) {
        // Stored as given; nothing checks that each child holds an artifact match.
        fChildAssetResult = childAssetResult;
    }

    /**
     * Get the relevance value for the entire result. For each query clause, a
     * relevance value might be assigned, and the values for all query clauses
     * is totaled. This value is never negative.
     * 
     * @return A relevance value. A higher relevance value means result is more
     *         relevant.
     */
    public int getRelevance() {
        return fRelevance;
    }

    /**
     * Set the relevance value for this result.
     * 
     * @param relevance The relevance value.
     */
    public void setRelevance(int relevance) {
        fRelevance = relevance;
    }
}
