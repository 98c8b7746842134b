package com.ibm.ram.common.data;

/**
 * In the case of an external server asset, the action determines the activity,
 * or tasks taken.
 */
public class Action {

    /**
     * Null until setName is called; toString turns that null into an empty string.
     */
    private String fName;

    /**
     * Get the action name.
     * 
     * @return A String containing the action name.
     */
    public String getName() {
        return fName;
    }

    /**
     * Set the action name.
     * 
     * @param name A String containing the action name.
     */
    public void setName(String name) {
        fName = name;
    }

    @Override
    public String toString() {
        // Never returns null, so callers can print or concatenate it directly.
        return getName() != null ? getName() : ""; //$NON-NLS-1$
    }
}
