package com.ibm.ram.policy;

import com.ibm.ram.internal.jaxb.Asset;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is important for creating governors.  It provides a single place for all your logic
 * and you need to determine if you're an update or create strategy.  In addition, you need to tell what
 * Event you are for your testAll() or testCreate() or testUpdate() methods to kick off.  For more
 * details, you should view Governor.
 */
public class PolicyContext {
	private Asset asset;
	/**
	 * Events are appended in call order with no de-duplication, so the same asset may appear more
	 * than once.
	 */
	private List<PolicyEvent> eventList;
	
	/**
	 * Internal
	 * @param asset the asset held by this context
	 */
	public PolicyContext(Asset asset) {
		this.asset = asset;
		// Every context starts with its own empty list, even when several contexts share an asset.
		this.eventList = new ArrayList<PolicyEvent>();
	}
	
	/**
	 * Gets the asset contained inside this context.<br/>
	 * <br/>
	 * <b>This is an internal method</b>.
	 * 
	 * @return the asset that was pushed into this context.
	 */
	public Asset getAsset() {
		// This is the asset given to the constructor. createAsset and updateAsset never replace
		// it; their assets go only into events.
		return this.asset;
	}
	
	/**
	 * Returns the list of PolicyEvents detected in this context.<br/>
	 * <br/>
	 * <b>This is an internal method</b>.
	 * 
	 * @return a List of PolicyEvents contained in this context.
	 */
	public List<PolicyEvent> getEventList() {
		// Returns the live list, so any change made through it alters this context's events.
		return this.eventList;
	}
	
	/**
	 * Notifies the policy context that a new asset was added.  The list
	 * of PolicyEvents detected in this context will be kept for future reference.<br/>
	 * <br/>
	 * <b>This is an internal method</b>.
	 * 
	 * @param asset the asset that has been added.
	 * 
	 * @see #getEventList()
	 */
	public void createAsset(Asset asset) {
		// event type 0: create
		this.getEventList().add(new PolicyEvent(0, asset));
	}
	
	/**
	 * Notifies the policy context that an asset was updated.  The list
	 * of PolicyEvents detected in this context will be kept for future reference.<br/>
	 * <br/>
	 * <b>This is an internal method</b>.
	 * 
	 * @param asset the asset that was updated.
	 * 
	 * @see #getEventList()
	 */
	public void updateAsset(Asset asset) {
		// event type 1: update
		this.getEventList().add(new PolicyEvent(1, asset));
	}
	
	
}
