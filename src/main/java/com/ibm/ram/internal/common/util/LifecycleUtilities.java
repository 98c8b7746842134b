package com.ibm.ram.internal.common.util;

import com.ibm.ram.internal.jaxb.Action;
import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.Category;
import com.ibm.ram.internal.jaxb.Lifecycle;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.PolicyResult;
import com.ibm.ram.internal.jaxb.PolicyReturnCode;
import com.ibm.ram.internal.jaxb.Rule;
import com.ibm.ram.internal.jaxb.RuleOperator;
import com.ibm.ram.internal.jaxb.RuleType;
import com.ibm.ram.internal.jaxb.State;
import com.ibm.ram.internal.jaxb.StateConfiguration;
import com.ibm.ram.internal.jaxb.StateHistory;
import com.ibm.ram.internal.jaxb.User;
import com.ibm.ram.internal.jaxb.UserGroup;
import com.ibm.ram.internal.jaxb.Vote;
import com.ibm.ram.internal.jaxb.VoteChoice;
import com.ibm.ram.internal.jaxb.Workflow;
import com.ibm.ram.internal.jaxb.util.JAXBLinksUtil;
import com.ibm.ram.internal.jaxb.util.JAXButil;

import java.util.List;
import java.util.StringTokenizer;

/**
 * Utility methods for lifecycle workflows, state configurations and rules.
 *
 */
public class LifecycleUtilities {
	
	public static final String RULE_IS_INVALID_MESSAGE = "Rule is invalid"; //$NON-NLS-1$

	/**
	 * Finds the {@link State} in a workflow. If the {@link Link} object has cached the target object, the cached object
	 * is loaded. Otherwise, the state is searched for in the workflow, cached in the link and returned.
	 * 
	 * @param workflow
	 *            workflow containing the state
	 * @param stateRef
	 *            reference to a state
	 * @return the state object or null if the state wasn't found in the workflow
	 */
	public static State getState(Workflow workflow, Link<State> stateRef) {
		// A successful lookup is cached in the link. A miss stores null, so the next call searches
		// the workflow again.
		State ret = null;
		if (stateRef.getValue() != null) {
			ret = stateRef.getValue();
		} else {
			String identifier = JAXBLinksUtil.getStateIdentifier(stateRef);
			ret = getState(workflow, identifier);
			stateRef.setValue(ret);
		}
		return ret;
	}
	
	/**
	 * Finds the initial {@link State} for the {@link Workflow}. If the {@link Link} object has cached the target object, the cached object
	 * is loaded. Otherwise, the state is searched for in the workflow, cached in the link and returned.
	 * 
	 * @param workflow
	 *            workflow containing the state
	 * @return the state object or null if the state wasn't found in the workflow
	 */	
	public static State getInitialState(Workflow workflow) {
		return getState(workflow, workflow.getInitialState());
	}

	/**
	 * Finds the {@link State} in a workflow, using the identifier of the state
	 * to match
	 * 
	 * @param workflow
	 *            workflow containing the state
	 * @param identifier
	 *            the id of the state
	 * @return the state object or null if the state wasn't found in the
	 *         workflow
	 */
	public static State getState(Workflow workflow, String identifier) {
		State ret = null;
		for (int i = 0; i < workflow.getStates().size(); i++) {
			// The first state whose identifier equals the argument is returned, which lets a null
			// identifier simply yield null.
			if (workflow.getStates().get(i).getIdentifier().equals(identifier)) {
				ret = workflow.getStates().get(i);
				break;
			}
		}
		return ret;
	}

	/**
	 * Finds the {@link State} in a workflow, using the name of the state to match 
	 * 
	 * @param workflow
	 *            workflow containing the state
	 * @param name
	 *            the name of the state
	 * @return the state object or null if the state wasn't found in the workflow
	 */
	public static State getStateByName(Workflow workflow, String name) {
		State ret = null;
		for (int i = 0; i < workflow.getStates().size(); i++) {
			if (workflow.getStates().get(i).getName().equals(name)) {
				ret = workflow.getStates().get(i);
				break;
			}
		}
		return ret;
	}

	/**
	 * Finds the {@link Action} in a workflow. If the {@link Link} object has cached the target object, the cached object
	 * is loaded. Otherwise, the action is searched for in the workflow, cached in the link and returned.
	 * 
	 * @param workflow
	 *            workflow containing the action
	 * @param actionRef
	 *            reference to the action
	 * @return the action object or null if the action wasn't found in the workflow
	 */
	public static Action getAction(Workflow workflow, Link<Action> actionRef) {
		Action ret = null;
		if (actionRef.getValue() != null) {
			ret = actionRef.getValue();
		} else {
			String identifier = JAXBLinksUtil.getActionIdentifier(actionRef);
			ret = getAction(workflow, identifier);
			actionRef.setValue(ret);
		}
		return ret;
	}

	/**
	 * Finds the {@link Action} in a workflow, using the identifier of the
	 * action to match
	 * 
	 * @param workflow
	 *            workflow containing the action
	 * @param identifier
	 *            the id of the action
	 * @return the action object or null if the action wasn't found in the
	 *         workflow
	 */
	public static Action getAction(Workflow workflow, String identifier) {
		Action ret = null;
		for (int i = 0; i < workflow.getActions().size(); i++) {
			if (workflow.getActions().get(i).getIdentifier().equals(identifier)) {
				ret = workflow.getActions().get(i);
				break;
			}
		}
		return ret;
	}

	/**
	 * Finds the {@link Action} in a workflow, matching against name
	 * 
	 * @param workflow
	 *            workflow containing the action
	 * @param name
	 *            the name of the action
	 * @return the action object or null if the action wasn't found in the
	 *         workflow
	 */
	public static Action getActionByName(Workflow workflow, String name) {
		Action ret = null;
		for (int i = 0; i < workflow.getActions().size(); i++) {
			if (workflow.getActions().get(i).getName().equals(name)) {
				ret = workflow.getActions().get(i);
				break;
			}
		}
		return ret;
	}
	/**
	 * Finds the {@link StateConfiguration} defined for a state from a lifecycle
	 * 
	 * @param lifecycle
	 *            lifecycle containing the state configuration
	 * @param stateIdentifier
	 *            the id of the state
	 * @return the state configuration or null if the state wasn't found in the
	 *         lifecycle
	 */
	public static StateConfiguration getStateConfiguration(Lifecycle lifecycle, String stateIdentifier) {
		StateConfiguration ret = null;
		for (int i = 0; i < lifecycle.getStateConfigurations().size(); i++) {
			// The state identifier is parsed from each configuration's state href rather than by
			// resolving the state.
			String id = JAXBLinksUtil.getStateIdentifier(lifecycle.getStateConfigurations().get(i).getState().getHref());
			if (id.equals(stateIdentifier)) {
				ret = lifecycle.getStateConfigurations().get(i);
				break;
			}
		}
		return ret;
	}
	
	public static StateConfiguration getStateConfiguration(Lifecycle lifecycle, Link<State> state) {
		if(state == null) {
			return null;
		}
		StateConfiguration ret = null;
		for (int i = 0; i < lifecycle.getStateConfigurations().size(); i++) {
			// The match relies on Link.equals against each configuration's state link; a null link
			// short-circuits to null above.
			if (state.equals(lifecycle.getStateConfigurations().get(i).getState())) {
				ret = lifecycle.getStateConfigurations().get(i);
				break;
			}
		}
		return ret;		
	}
	
	public static StateConfiguration getStateConfigurationByName(Lifecycle lifecycle, String stateName) {
		StateConfiguration ret = null;
		if(stateName != null){
			for (int i = 0; i < lifecycle.getStateConfigurations().size(); i++) {
				Link stateRef = lifecycle.getStateConfigurations().get(i).getState();			
				// The match uses the link's title, so no workflow lookup is needed.
				String name = JAXButil.toString(stateRef.getTitle());
				if (stateName.equals(name)) {
					ret = lifecycle.getStateConfigurations().get(i);
					break;
				}
			}	
		}
		return ret;
	}
	
	/**
	 * Get's the vote that was added by the given user in the given group.
	 * 
	 * @param user
	 * @param asUserGroup
	 * @param reviewHistory
	 * @return a vote or null
	 */
	public static Vote getUserVote(User user, UserGroup asUserGroup, StateHistory reviewHistory) {
		// Withdrawn votes are skipped. When a group is given, the user's vote must also have been
		// cast in that group, matched by its dbid. A vote by the same user in another group is
		// passed over, and the first qualifying vote wins.
		Vote ret = null;
		if (reviewHistory != null) {
			List<Vote> votes = reviewHistory.getVotes();
			for (int i = 0; i < votes.size(); i++) {
				Vote vote = votes.get(i);
				Link userRef = vote.getUser();
				String id = JAXBLinksUtil.getUserIdentifier(userRef.getHref());
				if(vote.isWithdrawn()){
					continue;
				}
				if (id.equals(user.getIdentifier())) {
					if (asUserGroup == null) {
						ret = vote;
					} else {
						Link userGroupRef = vote.getUserGroup();
						String groupId = userGroupRef != null ? JAXBLinksUtil.getUserGroupIdentifier(userGroupRef.getHref()) : null;
						if (groupId != null && groupId.equals(asUserGroup.getDbid())) {
							ret = vote;
						}
					}
					if (ret != null) {
						break;
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * Checks if the given rule is valid for the given asset. Returns true if the rule is
	 * valid for the asset, otherwise returns false.
	 * 
	 * @param asset
	 * @param rule
	 * @return boolean
	 */
	public static boolean checkRule(Asset asset, Rule rule) {
		if (rule == null) {
			return true; //A null rule always validates
		}
		boolean ret = false;		
		if (RuleType.ASSET_TYPE.equals(rule.getType())) {
			ret = checkAssetTypeRule(asset, rule);
		} else if (RuleType.CATEGORIZATION.equals(rule.getType())) {
			ret = checkCategorizationRule(asset, rule);
		} else if (RuleType.COMPOUND.equals(rule.getType())) {
			ret = checkCompoundRule(asset, rule);
		} else if (RuleType.MANUAL_ACTION.equals(rule.getType())) {
			ret = checkManualActionRule(asset, rule);
		} else if (RuleType.POLICY_RESULT.equals(rule.getType())) {
			ret = checkPolicyRule(asset, rule);
		} else if (RuleType.VOTE_RESULT.equals(rule.getType())) {
			ret = checkVoteResultRule(asset, rule);
		} else if (RuleType.INDIVIDUAL_VOTES.equals(rule.getType())) {
			ret = checkIndividualVoteRule(asset, rule);
		} else if (RuleType.GROUP_VOTES.equals(rule.getType())) {
			ret = checkGroupVotesRule(asset, rule);
		}
		
		// An unrecognized rule type evaluates to false.
		return ret;
	}
	
	/**
	 * Returns a string displaying the provided Rule.
	 * 
	 * @param rule
	 * @return String
	 */
	public static String createRuleDisplayString(Rule rule) {
		String ret = null; 
		if (RuleType.ASSET_TYPE.equals(rule.getType())) {
			ret = createAssetTypeRuleDisplay(rule);
		} else if (RuleType.CATEGORIZATION.equals(rule.getType())) {
			ret = createCategorizationRuleDisplay(rule);
		} else if (RuleType.COMPOUND.equals(rule.getType())) {
			ret = createCompoundRuleDisplay(rule);
		} else if (RuleType.MANUAL_ACTION.equals(rule.getType())) {
			ret = createManualActionRuleDisplay(rule);
		} else if (RuleType.POLICY_RESULT.equals(rule.getType())) {
			ret = createPolicyRuleDisplay(rule);
		} else if (RuleType.INDIVIDUAL_VOTES.equals(rule.getType())) {
			ret = createIndividualVoteRuleDisplay(rule);
		} else if (RuleType.GROUP_VOTES.equals(rule.getType())) {
			ret = createGroupVotesRuleDisplay(rule);
		}
		// An unrecognized type or operator, or a display helper that produced nothing, yields the
		// invalid-rule message.
		if (ret == null) {
			ret = RULE_IS_INVALID_MESSAGE;
		}
		return ret;
	}
	
	private static String createPolicyRuleDisplay(Rule rule) {
		String ret = null;
		if (RuleOperator.EQUALS.equals(rule.getOperator())) {
			// Only EQUALS with an integer value has a display. -1 and 0 both map to SUCCESS in
			// checkPolicyRule and differ only in label here.
			if (rule.isSetIntegerValue()) {
				int level = rule.getIntegerValue();
				String levelString = null;
				switch (level) {
				case -1:
					levelString = "Success force approve"; //$NON-NLS-1$
					break;
				case 0:
					levelString = "Success"; //$NON-NLS-1$
					break;
				case 1:
					levelString = "Warning"; //$NON-NLS-1$
					break;
				case 2:
					levelString = "Error"; //$NON-NLS-1$
					break;
				case 3:
					levelString = "Pending"; //$NON-NLS-1$
					break;
				}
				ret = "Policy " + rule.getTarget() + " must result in " + levelString; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return ret;
	}

	/**
	 * Returns true if the asset has a PolicyReturnCode for target policy that matches the value
	 * specified in the rule.
	 * 
	 * @param asset
	 * @param rule
	 * @return
	 */
	private static boolean checkPolicyRule(Asset asset, Rule rule) {
		// Only the first history in the list is read. An asset with no histories, or with no
		// policy results on that history, fails every policy rule.
		boolean ret = false;
		
		//Make sure the latest statehistory exists, because we only check policy results for the latest state history
		List<Link<StateHistory>> histories = asset.getStateHistories();		
		if (histories != null && histories.size() != 0) {
			StateHistory history = histories.get(0).getValue();			
			List<PolicyResult> policyResults = history.getPolicyResults();
			
			//If no policies were part of running the state history, then automatically false
			if (policyResults != null && policyResults.size() != 0) {
				if(rule.isSetStringValue()){
					// The policy id is the text after "/policies/", which is 10 characters long,
					// so a target of "x/policies/42" yields "42".
					String policyId = rule.getTarget().substring(rule.getTarget().indexOf("/policies/")+10);
					if(policyId != null){
						boolean customCode = false;
						int returnCodeInt = -1;
						String customReturnCode = "";
						try{
							// A numeric string value selects a standard return code. Any
							// unparseable value is treated as a custom return code identifier and
							// compared with each result's custom code.
							returnCodeInt = Integer.parseInt(rule.getStringValue());
						} catch(NumberFormatException e){
							customCode = true;
							customReturnCode = rule.getStringValue();
						}
						for(PolicyResult result : policyResults){
							if(!result.isObsolete())
								if(result.getPolicyConfiguration() != null && result.getPolicyConfiguration().getPolicy() != null && policyId.equals(JAXBLinksUtil.getPolicyIdentifier(result.getPolicyConfiguration().getPolicy().getHref()))){ 
									if(!customCode){
										PolicyReturnCode returnCode = null;
										// 1, 2 and 3 map to WARNING, ERROR and PENDING. Every
										// other number, including 0 and -1, maps to SUCCESS.
										switch (returnCodeInt) {
											case 1:
												returnCode = PolicyReturnCode.WARNING;
												break;
											case 2:
												returnCode = PolicyReturnCode.ERROR;
												break;
											case 3:
												returnCode = PolicyReturnCode.PENDING;
												break;
											default:
												returnCode = PolicyReturnCode.SUCCESS;
										}
										if (RuleOperator.EQUALS.equals(rule.getOperator())) {
											// An INFO result counts as SUCCESS, so an EQUALS rule
											// expecting success passes on INFO.
											if(result != null && result.getReturnCode() == PolicyReturnCode.INFO && returnCode == PolicyReturnCode.SUCCESS) {
												ret = true;
											} else {										
												ret = result != null && result.getReturnCode() == returnCode;
											}
										} else if (RuleOperator.NOT_EQUALS.equals(rule.getOperator())) {
											// An INFO result counts as SUCCESS, so it satisfies
											// NOT_EQUALS for any expected code other than SUCCESS.
											if(result != null && result.getReturnCode() == PolicyReturnCode.INFO) {
												ret = returnCode != PolicyReturnCode.SUCCESS;
											} else {
												ret = result != null && result.getReturnCode() != returnCode;
											}
										}
									}else{
										if (RuleOperator.EQUALS.equals(rule.getOperator())) {
											if(result != null && result.getCustomReturnCode() != null){
												ret = result.getCustomReturnCode().getIdentifier().equals(customReturnCode);
											}else{
												ret = false;
											}
										} else if (RuleOperator.NOT_EQUALS.equals(rule.getOperator())) {
											if(result != null && result.getCustomReturnCode() != null){
												ret = !result.getCustomReturnCode().getIdentifier().equals(customReturnCode);
											} else if(result.getCustomReturnCode() == null ) {
												ret = true;
											} else {
												ret = false;
											}
										}
									}
									// Every non-obsolete result for this policy must satisfy the
									// rule, and the first failing result ends the search with
									// false. If no result belongs to the policy, the rule stays
									// false.
									if(!ret){
										break;
									}
								}
						}
					}
				}
			} else {
				ret = false;
			}
		} else {
			ret = false;
		}
		return ret;
	}

	private static boolean checkAssetTypeRule(Asset asset, Rule rule) {
		boolean ret = false;		
		if (asset.getType() != null && asset.getType().getHref() != null) {
		String id = JAXBLinksUtil.getAssetTypeIdentifier(asset.getType().getHref());
			if (RuleOperator.ANY.equals(rule.getOperator())) {
				ret = true;
			} else if (RuleOperator.EQUALS.equals(rule.getOperator())) {
				// The rule value may be either the full asset type href or the identifier
				// extracted from it.
				ret = asset.getType().getHref().equals(rule.getStringValue()) || id.equals(rule.getStringValue());
			} else if (RuleOperator.NOT_EQUALS.equals(rule.getOperator())) {
				ret = !asset.getType().getHref().equals(rule.getStringValue()) && !id.equals(rule.getStringValue());
			}
		} else {
			// When the asset has no type link, only NOT_EQUALS passes; ANY and EQUALS fail.
			ret = RuleOperator.NOT_EQUALS.equals(rule.getOperator());
		}
		return ret;
	}
	
	private static String createAssetTypeRuleDisplay(Rule rule) {
		String ret = null;
		if (RuleOperator.ANY.equals(rule.getOperator())) {
			ret = "Any asset type is valid"; //$NON-NLS-1$
		} else if (RuleOperator.EQUALS.equals(rule.getOperator())) {
			ret = "Asset type equals " + rule.getStringValue(); //$NON-NLS-1$
		} else if (RuleOperator.NOT_EQUALS.equals(rule.getOperator())) {
			ret = "Asset type does not equal " + rule.getStringValue(); //$NON-NLS-1$
		}
		return ret;
	}
	
	/**
	 * Returns true if asset is classified / not classified with the specified classification.
	 * Returns false if asset is classified / not classified with a different classification.
	 * 
	 * @param asset
	 * @param rule
	 * @return true if the asset is valid for the rule, else false
	 */
	private static boolean checkCategorizationRule(Asset asset, Rule rule) {
		boolean ret = false;
		if (rule.getStringValue() == null || !rule.getStringValue().contains("#")) {
			ret = false;
		}
		
		//From the displayName, create what the root string should be. If an asset has a classification with the same root, then we'll consider the rule true.
		String ruleRoot = null;
		if (rule.getValueDisplayName() != null) {
			// The display name is split on whitespace, '>' and ':' and rejoined with '/', so
			// "Domain > Finance" becomes "Domain/Finance". A category title starting with that
			// root matches, so subcategories count as well.
			StringTokenizer toker = new StringTokenizer(rule.getValueDisplayName(), " \t\n\r\f>:"); //$NON-NLS-1$
			StringBuffer buff = new StringBuffer();
			while (toker.hasMoreTokens()) {
				buff.append(toker.nextToken());
				if (toker.hasMoreTokens()) {
					buff.append("/"); //$NON-NLS-1$
				}
			}
			ruleRoot = buff.toString();
		}
		
		if (RuleOperator.EQUALS.equals(rule.getOperator())) {
			if(asset.getCategories() == null || asset.getCategories().size() == 0){
				ret = false;
			} else {
				String uri = rule.getStringValue();
				List<Link<Category>> categories = asset.getCategories();
				if (categories != null) {
					for (int i = 0; i < categories.size(); i++) {				
						Link<Category> catLink = categories.get(i);
						String id = JAXBLinksUtil.getCategoryIdentifier(catLink.getHref());
						String displayName = JAXButil.toString(catLink.getTitle());						
						// Matching is by category identifier or by title root. Any one matching
						// category makes the rule true.
						if (id.equals(uri)) {
							ret = true;
						} else if (ruleRoot != null && displayName != null) {
							if (displayName.startsWith(ruleRoot)) {
								ret = true;
							}
						}
					}
				}
			}
		} else if (RuleOperator.NOT_EQUALS.equals(rule.getOperator())) {
			// With no categories, NOT_EQUALS is true and EQUALS is false.
			if (asset.getCategories() == null || asset.getCategories().size() == 0){
				ret = true;			
			} else {
				String uri = rule.getStringValue();
				boolean found = false;
				List<Link<Category>> categories = asset.getCategories();
				if (categories != null) {
					for (int i = 0; i < categories.size(); i++) {
						Link<Category> catLink = categories.get(i);
						String id = JAXBLinksUtil.getCategoryIdentifier(catLink.getHref());
						String displayName = JAXButil.toString(catLink.getTitle());
						if (id.equals(uri)) {
							found = true;
							break;
						} else if (ruleRoot != null && displayName != null) {
							if (displayName.startsWith(ruleRoot)) {
								found = true;
							}
						}
					}
				}
				// NOT_EQUALS holds only when no category matches by identifier or by root.
				ret = !found;
			}			
		}
		return ret;
	}
	
	private static String createCategorizationRuleDisplay(Rule rule) {
		String ret = null;
		if (RuleOperator.CONTAINS.equals(rule.getOperator()) || RuleOperator.EQUALS.equals(rule.getOperator())) {
			ret = "Asset is categorized as " + rule.getStringValue(); //$NON-NLS-1$
		} else if (RuleOperator.DOES_NOT_CONTAIN.equals(rule.getOperator()) || RuleOperator.NOT_EQUALS.equals(rule.getOperator())) {
			ret = "Asset is not categorized as " + rule.getStringValue(); //$NON-NLS-1$
		}
		return ret;
	}
	
	/**
	 * Returns true for ANY if the asset has an action, and EQUALS or NOT_EQUALS based
	 * on if the asset's action id matches the action id specified in the rule's stringValue
	 * 
	 * @param asset
	 * @param rule
	 * @return true if the asset is valid for the rule, else false
	 */
	private static boolean checkManualActionRule(Asset asset, Rule rule) {
		boolean ret = false;
		if (RuleOperator.ANY.equals(rule.getOperator())) {
			// ANY requires the asset to have an action. NOT_EQUALS below also passes when the
			// asset has no action.
			ret = asset.getAction() != null;
		} else if (RuleOperator.EQUALS.equals(rule.getOperator())) {
			String actionId = JAXBLinksUtil.getActionIdentifier(asset.getAction());
			ret = asset.getAction() != null && actionId != null && actionId.equals(rule.getStringValue());
		} else if (RuleOperator.NOT_EQUALS.equals(rule.getOperator())) {
			String actionId = JAXBLinksUtil.getActionIdentifier(asset.getAction());
			ret = asset.getAction() == null || (actionId != null && !actionId.equals(rule.getStringValue()));
		}
		return ret;
	}
	
	/**
	 * Creates a string based on the operator (ANY, EQUALS or NOT_EQUALS) and the target action id
	 * 
	 * @param rule
	 * @return String
	 */
	private static String createManualActionRuleDisplay(Rule rule) {
		String ret = null;
		if (RuleOperator.ANY.equals(rule.getOperator())) {
			ret = "Asset action is not null"; //$NON-NLS-1$
		} else if (RuleOperator.EQUALS.equals(rule.getOperator())) {
			ret = "Asset action equals " + rule.getStringValue(); //$NON-NLS-1$
		} else if (RuleOperator.NOT_EQUALS.equals(rule.getOperator())) {
			ret = "Asset action does not equal " + rule.getStringValue(); //$NON-NLS-1$
		}
		return ret;
	}
	
	/**
	 * Returns the result of running either the AND, OR, or NOT operation on the list of Rules supplied as the value
	 * @param asset
	 * @param rule
	 * @return boolean
	 */
	private static boolean checkCompoundRule(Asset asset, Rule rule) {
		boolean ret = false;
		// A compound rule with no children is false for every operator.
		if (rule.getChildRules() != null && rule.getChildRules().size() != 0) {
			if (RuleOperator.AND.equals(rule.getOperator())) {
				ret = true;
				List<Rule> childRules = rule.getChildRules();
				for (int i = 0; i < childRules.size(); i++) {
					// Each child goes through checkRule, so a null child counts as true and
					// nesting depth is unbounded.
					boolean test = checkRule(asset, childRules.get(i));
					if (!test) {
						ret = false;
						break;
					}
				}
			} else if (RuleOperator.OR.equals(rule.getOperator())) {
				ret = false;
				List<Rule> childRules = rule.getChildRules();
				for (int i = 0; i < childRules.size(); i++) {
					boolean test = checkRule(asset, childRules.get(i));
					if (test) {
						ret = true;
						break;
					}
				}			
			} else if (RuleOperator.NOT.equals(rule.getOperator())) {
				// NOT is true only when every child is false, and it stops at the first true
				// child.
				ret = true;
				List<Rule> childRules = rule.getChildRules();
				for (int i = 0; i < childRules.size(); i++) {
					boolean test = checkRule(asset, childRules.get(i));
					if (test) {
						ret = false;
						break;
					}
				}			
			}
		} else {
			ret = false;
		}
		return ret;
	}
	
	private static String createCompoundRuleDisplay(Rule rule) {
		String ret = null;
		if (RuleOperator.AND.equals(rule.getOperator())) {
			ret = "All child rules are true"; //$NON-NLS-1$
		} else if (RuleOperator.OR.equals(rule.getOperator())) {
			ret = "Any child rule is true"; //$NON-NLS-1$
		} else if (RuleOperator.NOT.equals(rule.getOperator())) {
			ret = "All child rules are false"; //$NON-NLS-1$
		}
		return ret;
	}

	/**
	 * Returns true if the number of votes or percentage of votes specified by the target
	 * of the rule match the target specified in the rule.
	 * 
	 * @param asset
	 * @param rule
	 * @return boolean
	 */
	private static boolean checkVoteResultRule(Asset asset, Rule rule) {
		boolean ret = false;		
		
		List<Link<StateHistory>> votingHistory = asset.getStateHistories();
		// Vote rules are evaluated only while the first state history is active; otherwise they
		// are false.
		if (votingHistory != null && votingHistory.size() != 0 && votingHistory.get(0).getValue().isActive()) {
			StateHistory history = votingHistory.get(0).getValue();
			
			int acceptVotes = 0;
			int rejectVotes = 0;
			for (int i=0; i<history.getVotes().size(); i++) {
				Vote vote = history.getVotes().get(i);
				// Withdrawn votes, and choices other than approve or reject, count toward neither
				// tally nor the total.
				if(!vote.isWithdrawn() && VoteChoice.APPROVE.equals(vote.getChoice().getValue())){
					acceptVotes++;
				} else if (!vote.isWithdrawn() && VoteChoice.REJECT.equals(vote.getChoice().getValue())) {
					rejectVotes++;
				}
			}
			int totalVotes = acceptVotes + rejectVotes;
			
			int approvePercentage = 0;
			int rejectPercentage = 0;
			int numberValue = rule.getIntegerValue();
			// Without the percentage marker in the string value, the integer value is compared as
			// an absolute vote count.
			boolean isPercentage = com.ibm.ram.internal.common.data.lifecycle.Rule.STRING_VALUE_VOTE_RESULT_PERCENTAGE.equals(rule.getStringValue()); 
			
			if (isPercentage) {
				// Percentages are truncated to whole numbers, so 2 approvals and 1 rejection give
				// 66 and 33. The zero guards keep a total of 0 out of the division.
				approvePercentage = (acceptVotes == 0 ? 0 : (int) (acceptVotes * 1.0/totalVotes * 100));
				rejectPercentage = (rejectVotes == 0 ? 0 : (int) (rejectVotes * 1.0/totalVotes * 100));
			}
			
			// Any target other than REJECT, including null, is checked against approvals.
			if (VoteChoice.REJECT.equals(rule.getTarget())) {			
				if (RuleOperator.GREATER_THAN_OR_EQUALS.equals(rule.getOperator())) {
					ret = isPercentage ? rejectPercentage >= numberValue : rejectVotes >= numberValue;
				} else if (RuleOperator.GREATER_THAN.equals(rule.getOperator())) {
					ret = isPercentage ? rejectPercentage > numberValue : rejectVotes > numberValue;
				} else if (RuleOperator.LESS_THAN.equals(rule.getOperator())) {
					ret = isPercentage ? rejectPercentage < numberValue : rejectVotes < numberValue;
				} else if (RuleOperator.LESS_THAN_OR_EQUALS.equals(rule.getOperator())) {
					ret = isPercentage ? rejectPercentage <= numberValue : rejectVotes <= numberValue;
				} else if (RuleOperator.EQUALS.equals(rule.getOperator())) {
					ret = isPercentage ? rejectPercentage == numberValue : rejectVotes == numberValue;
				} else if (RuleOperator.NOT_EQUALS.equals(rule.getOperator())) {
					ret = isPercentage ? rejectPercentage != numberValue : rejectVotes != numberValue;
				}
			} else {
				if (RuleOperator.GREATER_THAN_OR_EQUALS.equals(rule.getOperator())) {
					ret = isPercentage ? approvePercentage >= numberValue : acceptVotes >= numberValue;
				} else if (RuleOperator.GREATER_THAN.equals(rule.getOperator())) {
					ret = isPercentage ? approvePercentage > numberValue : acceptVotes > numberValue;
				} else if (RuleOperator.LESS_THAN.equals(rule.getOperator())) {
					ret = isPercentage ? approvePercentage < numberValue : acceptVotes < numberValue;
				} else if (RuleOperator.LESS_THAN_OR_EQUALS.equals(rule.getOperator())) {
					ret = isPercentage ? approvePercentage <= numberValue : acceptVotes <= numberValue;
				} else if (RuleOperator.EQUALS.equals(rule.getOperator())) {
					ret = isPercentage ? approvePercentage == numberValue : acceptVotes == numberValue;
				} else if (RuleOperator.NOT_EQUALS.equals(rule.getOperator())) {
					ret = isPercentage ? approvePercentage != numberValue : acceptVotes != numberValue;
				}			
			}
			
		}
		return ret;
	}
	
	private static String createIndividualVoteRuleDisplay(Rule rule) {
		String ret = null;
		if (rule.getTarget() == null) {
			//The rule is for totals
			if (RuleOperator.LESS_THAN.equals(rule.getOperator())) {
				ret = "Less than " + rule.getIntegerValue() + " voters have voted"; //$NON-NLS-1$ //$NON-NLS-2$
			} else if (RuleOperator.GREATER_THAN.equals(rule.getOperator())) {
				ret = "More than " + rule.getIntegerValue() + " voters have voted"; //$NON-NLS-1$ //$NON-NLS-2$
			} else if (RuleOperator.EQUALS.equals(rule.getOperator())) {
				ret = rule.getIntegerValue() + " voters have voted"; //$NON-NLS-1$
			} 
		} else {
			String userid = rule.getTarget();
			if (RuleOperator.EQUALS.equals(rule.getOperator())) {				
				if (!rule.isSetBooleanValue()) {
					ret = "User " + userid + " has not voted"; //$NON-NLS-1$ //$NON-NLS-2$;
				} else {
					String vote = (rule.isBooleanValue() ? "approval" : "rejection"); //$NON-NLS-1$ //$NON-NLS-2$
					ret = "User " + userid + " voted " + vote; //$NON-NLS-1$ //$NON-NLS-2$;
				}
			} 		
		}
		return ret;
	}

	private static boolean checkIndividualVoteRule(Asset asset, Rule rule) {
		boolean ret = false;
		
		List<Link<StateHistory>> votingHistory = asset.getStateHistories();
		if (votingHistory != null && votingHistory.size() != 0 && votingHistory.get(0).getValue().isActive()) {

			StateHistory history = votingHistory.get(0).getValue();
			
			// With no target user, the rule counts all non-withdrawn votes regardless of choice.
			if (rule.getTarget() == null) {
				//there is no target user for this rule, so its rule applies to the total count of voters
				int totalVotes = 0;
				for (int i=0; i<history.getVotes().size(); i++) {
					if(!history.getVotes().get(i).isWithdrawn()){
						totalVotes++;
					}
				}
				
				int numberValue = rule.getIntegerValue();
								
				if (RuleOperator.LESS_THAN.equals(rule.getOperator())) {
					ret = totalVotes < numberValue;
				} else if (RuleOperator.GREATER_THAN.equals(rule.getOperator())) {
					ret = totalVotes > numberValue;
				} else if (RuleOperator.EQUALS.equals(rule.getOperator())) {
					ret = totalVotes == numberValue;
				} 
			} else {
				String userid = rule.getTarget();
				Vote usersVote = null;
				// The first non-withdrawn vote by the target user is used.
				for (int i=0; i<history.getVotes().size(); i++) {
					Vote vote = history.getVotes().get(i);
					String id = JAXBLinksUtil.getUserIdentifier(vote.getUser().getHref());
					if(vote.isWithdrawn()){
						continue;
					}
					if (userid.equals(id)) {
						usersVote = vote;
						break;
					}
				}
				
				// Only EQUALS is evaluated; other operators leave the rule false. A null string
				// value means the user must not have voted or must have no choice recorded.
				if (RuleOperator.EQUALS.equals(rule.getOperator())) {		
					if (rule.getStringValue() == null) {
						ret = usersVote == null || usersVote.getChoice().getValue() == null;
					} else {
						if (usersVote == null) {
							ret = false;
						} else {
							ret  = rule.getStringValue().equals(usersVote.getChoice().getValue());
						}
					}
				} 
				
			}
		}
		return ret;
	}
	
	private static boolean checkGroupVotesRule(Asset asset, Rule rule){
		boolean ret = false;

		List<Link<StateHistory>> votingHistory = asset.getStateHistories();
		if (votingHistory != null && votingHistory.size() != 0 && votingHistory.get(0).getValue().isActive()) {
		
			StateHistory history = votingHistory.get(0).getValue();
			// The group id comes from the string value and the target is the choice to count. A
			// null target counts every choice in the group.
			String groupid = rule.getStringValue();
			int numberValue = rule.getIntegerValue();
			
			int groupVotes = 0;
			for(Vote vote: history.getVotes()){
				if(!vote.isWithdrawn() && vote.isSetUserGroup()){
					String id = JAXBLinksUtil.getUserGroupIdentifier(vote.getUserGroup().getHref());
					// String.valueOf turns a null identifier into the text "null" rather than
					// throwing.
					if(groupid.equals(String.valueOf(id))){ 
						if(rule.getTarget() != null && rule.getTarget().equals(vote.getChoice().getValue())){
							groupVotes++;
						}else if(rule.getTarget() == null){		
							groupVotes++;
						}
					}
				}
			}
			// Operators other than these four leave the rule false.
			if(RuleOperator.GREATER_THAN_OR_EQUALS.equals(rule.getOperator())) {
				ret = groupVotes >= numberValue; 
			} else if(RuleOperator.LESS_THAN.equals(rule.getOperator())) {
				ret = groupVotes < numberValue;
			} else if(RuleOperator.GREATER_THAN.equals(rule.getOperator())){
				ret = groupVotes > numberValue;
			} else if(RuleOperator.EQUALS.equals(rule.getOperator())){
				ret = groupVotes == numberValue; 
			}
		}
		return ret;
	}
	
	private static String createGroupVotesRuleDisplay(Rule rule) {
		String ret = null;
		String groupid = rule.getStringValue();
		if (RuleOperator.LESS_THAN.equals(rule.getOperator())) {
			ret = "Less than " + rule.getIntegerValue() + " voters in " + groupid + " have voted"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if (RuleOperator.GREATER_THAN.equals(rule.getOperator())) {
			ret = "More than " + rule.getIntegerValue() + " voters in " + groupid + " have voted"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else if (RuleOperator.EQUALS.equals(rule.getOperator())) {
			ret = rule.getIntegerValue() + " voters in " + groupid + " have voted"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return ret;
	}
	
	/**
	 * From the legacy state workflow ID, which also included the state ID, returns a String array containing the workflow ID and the state ID
	 */
	public static String[] getWorkflowAndStateId(String datatebaseStateWFId) {
		// By default the result is the legacy workflow id and an empty state id, which is what a
		// null input returns.
		String[] retVal = { JAXBLinksUtil.LEGACY_WORKFLOW_ID, "" };
		if(datatebaseStateWFId != null){
			String [] stateWorkflowJazzId = datatebaseStateWFId.split("/");
			// The input must contain exactly one '/' to be read as workflow/state. "wf/s1" gives
			// ["wf","s1"], and "/s1" keeps the legacy workflow id with state "s1". Because split
			// drops trailing empty strings, "wf/" has length 1 and gives an empty state.
			if(stateWorkflowJazzId.length == 2){//then we have workflow/state syntax
				if(stateWorkflowJazzId[0].length() > 0)
					retVal[0] = stateWorkflowJazzId[0]; 
				retVal[1] = stateWorkflowJazzId[1];
			} else {
				retVal[1] = "";
			}
		}
		return retVal;
	}
	
	
	/**
	 * Returns the icon url for a given state
	 */
	public static String getLegacyStateIcon(String legacyStateName){
		String iconUrl = "";
		// The name must not be null, since equals is called on it. Unknown names fall back to the
		// last icon.
		if(legacyStateName.equals("Draft"))
			iconUrl = "/theme/images/icons/obj16/draft_state.gif";
		else if(legacyStateName.equals("Plan review"))
			iconUrl = "/theme/images/icons/obj16/in_review_state.gif";
		else if(legacyStateName.equals("Review"))
			iconUrl = "/theme/images/icons/obj16/review_state.gif";
		else if(legacyStateName.equals("Evaluate review"))
			iconUrl = "/theme/images/icons/obj16/evaluate_state.gif";
		else if(legacyStateName.equals("Approved"))
			iconUrl = "/theme/images/icons/obj16/approve_state.gif";
		else if(legacyStateName.equals("Retired"))
			iconUrl = "/theme/images/icons/obj16/retired_state.gif";
		else if(legacyStateName.equals("As is"))
			iconUrl = "/theme/images/icons/obj16/asis_state.gif";
		else if(legacyStateName.equals("Archived"))
			iconUrl = "/theme/images/icons/obj16/archive_state.gif";
		else
			iconUrl = "/theme/images/icons/obj16/cq_review_state.gif";
		return iconUrl;
	}
}
