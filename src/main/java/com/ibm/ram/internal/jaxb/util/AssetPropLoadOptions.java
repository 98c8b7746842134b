/*
 * Holds twelve flags that say which parts of an asset to load, plus three shared preset instances.
 * Each flag is a nullable Boolean, and its shouldLoad method reads null as false. The set methods
 * never change the receiver. Each one copies it through the copy constructor and changes one flag
 * on the copy, so calls chain off a preset, as in MINIMUM.setTags(true), and the preset itself is
 * left as it was.
 */
package com.ibm.ram.internal.jaxb.util;

/**
 * Specifies which properties of an asset should be loaded.
 *
 */
public class AssetPropLoadOptions {
	
	/**
	 * Each flag stays null until a constructor or set method assigns it, and null means "do not
	 * load".
	 */
	Boolean fLoadOwners;
	Boolean fLoadDescription;
	Boolean fLoadRatings;
	Boolean fLoadRelationships;
	Boolean fLoadArtifacts;
	Boolean fLoadForums;
	Boolean fLoadCategories;
	Boolean fLoadTags;
	Boolean fLoadStateHistories;
	Boolean fLoadLifecycle;
	Boolean fLoadWorkflow;
	Boolean fLoadAttributes;
	
	/**
	 * Turns every flag off.
	 */
	public static AssetPropLoadOptions MINIMUM = new AssetPropLoadOptions(false, false, false, false, false, false, false, false, false, false, false, false);
	
	
	/**
	 * The constructor's parameter order decides which flags are on here, not the order of the
	 * field declarations. Owners, description, categories, attributes and relationships are true,
	 * and the other seven flags are false.
	 */
	public static AssetPropLoadOptions AVERAGE = new AssetPropLoadOptions(true, true, true, true, true, false, false, false, false, false, false, false);
	
	/**
	 * Eleven flags are true. Only workflow, the last constructor parameter, is false.
	 */
	public static AssetPropLoadOptions FULL = new AssetPropLoadOptions(true, true, true, true, true, true, true, true, true, true, true, false);
	
	
	/**
	 * Leaves every flag null, and each shouldLoad method reports null as false, so a new instance
	 * loads nothing, the same as MINIMUM.
	 */
	public AssetPropLoadOptions() {
		
	}
	
	/**
	 * The parameters are not in field-declaration order, so positional callers must follow this
	 * list: owners, description, categories, attributes, relationships, artifacts, forums,
	 * ratings, tags, stateHistories, lifecycle, workflow.
	 */
	public AssetPropLoadOptions(boolean owners, boolean description, boolean categories, boolean attributes, boolean relationships, boolean artifacts, boolean forums, boolean ratings, boolean tags, boolean stateHistories, boolean lifecycle, boolean workflow) {
		this.fLoadOwners = owners;
		this.fLoadDescription = description;
		this.fLoadCategories = categories;
		this.fLoadAttributes = attributes;
		this.fLoadRelationships = relationships;
		this.fLoadArtifacts = artifacts;
		this.fLoadForums = forums;
		this.fLoadRatings = ratings;
		this.fLoadTags = tags;
		this.fLoadStateHistories = stateHistories;
		this.fLoadLifecycle = lifecycle;
		this.fLoadWorkflow = workflow;
		
	}
	
	/**
	 * Reads the source through its shouldLoad methods, so a null flag in the source becomes an
	 * explicit false in the copy. A null argument throws NullPointerException.
	 */
	public AssetPropLoadOptions(AssetPropLoadOptions options) {
		this.fLoadOwners = options.shouldLoadOwners();
		this.fLoadDescription = options.shouldLoadDescription();
		this.fLoadCategories = options.shouldLoadCategories();
		this.fLoadAttributes = options.shouldLoadAttributes();
		this.fLoadRelationships = options.shouldLoadRelationships();
		this.fLoadArtifacts = options.shouldLoadArtifacts();
		this.fLoadForums = options.shouldLoadForums();
		this.fLoadRatings = options.shouldLoadRatings();
		this.fLoadTags = options.shouldLoadTags();
		this.fLoadStateHistories = options.shouldLoadStateHistories();
		this.fLoadLifecycle = options.shouldLoadLifecycle();
		this.fLoadWorkflow = options.shouldLoadWorkflow();
	}

	//OWNERS
	public boolean shouldLoadOwners(){
		// Without this check, unboxing a null Boolean on return would throw NullPointerException.
		if (fLoadOwners == null) {
			return false;
		}
		return fLoadOwners;
	}
	
	/**
	 * Returns a changed copy and leaves this instance, which may be a shared preset, as it was.
	 * The caller must use the returned object for the change to have any effect.
	 */
	public AssetPropLoadOptions setOwners(boolean loadOwners) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadOwners = loadOwners;
		return ret;
	}
	
	
	//DESCRIPTION
	public boolean shouldLoadDescription() {
		if (fLoadDescription == null) {
			return false;
		}
		return fLoadDescription;
	}
	
	/**
	 * Copy-on-write like the other setters: only the returned copy has the new description flag.
	 */
	public AssetPropLoadOptions setDescription(boolean loadDescription) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadDescription = loadDescription;
		return ret;
	}
	
	
	//RATINGS
	public boolean shouldLoadRatings() {
		if (fLoadRatings == null) {
			return false;
		}
		return fLoadRatings;
	}
	
	public AssetPropLoadOptions setRatings(boolean loadRatings) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadRatings = loadRatings;
		return ret;
	}
	
	//RELATIONSHIPS
	public boolean shouldLoadRelationships() {
		if (fLoadRelationships == null) {
			return false;
		}
		return fLoadRelationships;
	}
	
	public AssetPropLoadOptions setRelationships(boolean loadRelationships) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadRelationships = loadRelationships;
		return ret;
	}
	
	//ARTIFACTS
	public boolean shouldLoadArtifacts() {
		if (fLoadArtifacts == null) {
			return false;
		}
		return fLoadArtifacts;
	}
	
	public AssetPropLoadOptions setArtifacts(boolean loadArtifacts) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadArtifacts = loadArtifacts;
		return ret;
	}
	
	//FORUMS
	 public boolean shouldLoadForums() {
		if (fLoadForums == null) {
			return false;
		}
		return fLoadForums;
	}
	
	public AssetPropLoadOptions setForums(boolean loadForums) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadForums = loadForums;
		return ret;
	}
	
	
	// CATEGORIES
	public boolean shouldLoadCategories() {
		if (fLoadCategories == null) {
			return false;
		}
		return fLoadCategories;
	}
	
	public AssetPropLoadOptions setCategories(boolean loadCategories) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadCategories = loadCategories;
		return ret;
	}
	
	//TAGS
	public boolean shouldLoadTags() {
		if (fLoadTags== null) {
			return false;
		}
		return fLoadTags;
	}
	
	public AssetPropLoadOptions setTags(boolean loadTags) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadTags = loadTags;
		return ret;
	}

	// STATE HISTORIES
	public boolean shouldLoadStateHistories() {
		if (fLoadStateHistories == null) {
			return false;
		}
		return fLoadStateHistories;
	}

	public AssetPropLoadOptions setStateHistories(boolean loadStateHistories) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadStateHistories = loadStateHistories;
		return ret;
	}
	
	// LIFECYCLE
	public boolean shouldLoadLifecycle() {
		// Lifecycle is the eleventh constructor parameter, so it is true in FULL and false in
		// MINIMUM and AVERAGE.
		if (fLoadLifecycle == null) {
			return false;
		}
		return fLoadLifecycle;
	}
	
	// WORKFLOW
	public boolean shouldLoadWorkflow() {
		// Workflow is false in all three presets, so it can only be turned on through setWorkflow
		// or the twelve-argument constructor.
		if (fLoadWorkflow == null) {
			return false;
		}
		return fLoadWorkflow;
	}
	
	// LIFECYCLE STATE
	public AssetPropLoadOptions setLifecycle(boolean loadLifecycle) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadLifecycle = loadLifecycle;
		return ret;
	}
	
	// WORKFLOW STATE
	public AssetPropLoadOptions setWorkflow(boolean loadWorkflow) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadWorkflow = loadWorkflow;
		return ret;
	}
	
	//ATTRIBUTES
	public boolean shouldLoadAttributes() {
		if (fLoadAttributes == null) {
			return false;
		}
		return fLoadAttributes;
	}
	
	/**
	 * Attributes is the fourth constructor parameter, so it is true in AVERAGE and FULL and false
	 * only in MINIMUM.
	 */
	public AssetPropLoadOptions setAttributes(boolean loadAttributes) {
		AssetPropLoadOptions ret = new AssetPropLoadOptions(this);
		ret.fLoadAttributes = loadAttributes;
		return ret;
	}
	
}
