/*
 * Describes one lifecycle state by numeric id, display name, an identifier string and a workflow
 * id. The static id and name pairs list predefined states: ids 1 to 8 for assets and 9 and 10 for
 * libraries.
 */
package com.ibm.ram.common.data;

public class State
{
    /**
     * These constants are public static but not final, so any code can reassign them at runtime.
     * Each id is paired with the name constant that follows it.
     */
    public static int ASSET_APPROVED_ID = 5;
    public static String ASSET_APPROVED_NAME = "Approved";
    public static int ASSET_ARCHIVED_ID = 8;
    public static String ASSET_ARCHIVED_NAME = "Archived";
    public static int ASSET_AS_IS_ID = 7;
    public static String ASSET_AS_IS_NAME = "As is";
    public static int ASSET_DRAFT_ID = 1;
    public static String ASSET_DRAFT_NAME = "Draft";
    public static int ASSET_EVALUATE_REVIEW_ID = 4;
    public static String ASSET_EVALUATE_REVIEW_NAME = "Evaluate review";
    public static int ASSET_PLAN_REVIEW_ID = 2;
    public static String ASSET_PLAN_REVIEW_NAME = "Plan review";
    public static int ASSET_RETIRED_ID = 6;
    public static String ASSET_RETIRED_NAME = "Retired";
    public static int ASSET_REVIEW_ID = 3;
    public static String ASSET_REVIEW_NAME = "Review";
    /**
     * The library states continue the numbering after the asset states, so ids 1 to 10 do not
     * overlap.
     */
    public static int LIBRARY_LOADED_ID = 9;
    public static String LIBRARY_LOADED_NAME = "Loaded";
    public static int LIBRARY_UNLOADED_ID = 10;
    public static String LIBRARY_UNLOADED_NAME = "Unloaded";
    private String name;
    /**
     * A primitive field that reads 0 until it is set, and 0 is not among the predefined ids.
     */
    private int id;
    private String fIdentifier;
    private String fWorkflowId;

    public int getId()
    {
        return this.id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getIdentifier()
    {
        return this.fIdentifier;
    }

    public String getWorkflowId()
    {
        return this.fWorkflowId;
    }

    public void setIdentifier(String identifier)
    {
        this.fIdentifier = identifier;
    }

    public void setWorkflowId(String workflowId)
    {
        this.fWorkflowId = workflowId;
    }

    @Override
    public String toString()
    {
        // It returns the name, or "" when the name is null, so callers never receive null from
        // this method.
        return getName() != null ? getName() : "";
    }
}
