package com.ibm.ram.common.data;

/**
 * Encapsulates an RAM asset artifact search result, which includes an
 * Artifact as well as an array of strings of matches.
 *
 */
public class ArtifactSearchResult {

    private Artifact fArtifact;
    /**
     * Stored and returned without copying, so changes made through either reference are seen by
     * both. Null until setMatches is called.
     */
    private String[] fMatches;

    /**
     * Returns an artifact element from the search as an Artifact object.
     * 
     * @return The Artifact object, The artifact might not be completely populated.
     * 
     */
    public Artifact getArtifact() {
        return fArtifact;
    }

    /**
     * Sets an artifact element from the search as an Artifact object.
     * 
     * @param artifact The artifact to set, as an Artifact object.
     */
    public void setArtifact(Artifact artifact) {
        // The artifact may be only partly filled in.
        fArtifact = artifact;
    }

    /**
     * Returns a String array with all the matches in the result. Example:
     * [npm, win32, x86_6], with each string in the array containing matched
     * text. These matches are returned in the order that the search sees them
     * as matching in the scanned text. Search highlights these matches, and
     * they might include stem matches (example: &quot;searching&quot;
     * stems from search), but only fully satisfied query clauses are returned.
     * If none of the query clause matches come back, the result element itself
     * is not search result, so the array is never empty.
     * 
     * @return A String array containing matches, or an empty array.
     */
    public String[] getMatches() {
        return fMatches;
    }

    /**
     * Sets the String array with all the matches in the result.
     * 
     * @param matches A String array to set.
     */
    public void setMatches(String[] matches) {
        fMatches = matches;
    }
}
