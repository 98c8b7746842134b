/*
 * Tests LifecycleUtilities against the JAXB lifecycle model. It covers resolving state and action
 * links within a workflow, finding state configurations by identifier, link or name, evaluating
 * rules of each type against an asset, rendering rules as text, finding a user's vote and
 * splitting legacy state ids. Helpers build rules, votes, policy results, and an asset whose
 * single state history holds given votes and results, so each test can set up the counts a rule
 * reads. The rule tests trace specific vote counts and policy return codes to the expected true or
 * false.
 */
package com.ibm.ram.internal.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.internal.jaxb.Action;
import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.AssetType;
import com.ibm.ram.internal.jaxb.Category;
import com.ibm.ram.internal.jaxb.CustomReturnCode;
import com.ibm.ram.internal.jaxb.ExitCondition;
import com.ibm.ram.internal.jaxb.Lifecycle;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.Policy;
import com.ibm.ram.internal.jaxb.PolicyConfiguration;
import com.ibm.ram.internal.jaxb.PolicyGovernor;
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

import org.junit.Test;

public class LifecycleUtilitiesTest {

	/**
	 * Names the policy that result() builds, with governor g1 and policy p1. Policy rules use it
	 * as their target.
	 */
	private static final String POLICY = "internal/governors/g1/policies/p1";

	/**
	 * The integer value is set only when one is given, so null leaves the rule's integer unset,
	 * which the display-text checks depend on.
	 */
	private static Rule rule(RuleType type, RuleOperator operator, String target, String stringValue, Integer integerValue) {
		Rule rule = new Rule();
		rule.setType(type);
		rule.setOperator(operator);
		rule.setTarget(target);
		rule.setStringValue(stringValue);
		if (integerValue != null) {
			rule.setIntegerValue(integerValue);
		}
		return rule;
	}

	/**
	 * A group number of zero or less leaves the vote without a user group. User and group are
	 * attached as links, not as objects.
	 */
	private static Vote vote(String user, int group, String choice, boolean withdrawn) {
		Vote vote = new Vote();
		User u = new User();
		u.setIdentifier(user);
		vote.setUser(JAXBLinksUtil.getLink(u, ".xml"));
		if (group > 0) {
			vote.setUserGroup(JAXBLinksUtil.getUserGroupLink(group, ".xml"));
		}
		VoteChoice c = new VoteChoice();
		c.setValue(choice);
		vote.setChoice(c);
		vote.setWithdrawn(withdrawn);
		return vote;
	}

	/**
	 * A null custom leaves no custom return code. An obsolete result is ignored by policy rules.
	 */
	private static PolicyResult result(PolicyReturnCode code, String custom, boolean obsolete) {
		PolicyGovernor governor = new PolicyGovernor();
		governor.setIdentifier("g1");
		Policy policy = new Policy();
		policy.setIdentifier("p1");
		policy.setGovernor(JAXBLinksUtil.getLink(governor, ".xml"));
		PolicyConfiguration configuration = new PolicyConfiguration();
		configuration.setPolicy(JAXBLinksUtil.getLink(policy, ".xml"));
		PolicyResult result = new PolicyResult();
		result.setPolicyConfiguration(configuration);
		result.setReturnCode(code);
		if (custom != null) {
			CustomReturnCode customCode = new CustomReturnCode();
			customCode.setIdentifier(custom);
			result.setCustomReturnCode(customCode);
		}
		result.setObsolete(obsolete);
		return result;
	}

	/** An asset whose latest (first) state history holds the given votes and policy results. */
	private static Asset asset(boolean active, Object... votesAndResults) {
		Asset asset = new Asset();
		asset.setId(new AssetIdentification());
		asset.getId().setGUID("G");
		asset.getId().setVersion("1.0");
		StateHistory history = new StateHistory();
		history.setIdentifier("7");
		// The active flag decides whether vote rules can hold on this asset.
		history.setActive(active);
		history.setAsset(JAXBLinksUtil.getLink(asset, ".xml"));
		// Votes go to the history's vote list, and everything else is taken as a policy result.
		for (Object o : votesAndResults) {
			if (o instanceof Vote) {
				history.getVotes().add((Vote) o);
			} else {
				history.getPolicyResults().add((PolicyResult) o);
			}
		}
		// Only one history is added, so it is both the first and the latest.
		asset.getStateHistories().add(JAXBLinksUtil.getLink(history, ".xml"));
		return asset;
	}

	private static State state(String id, String name) {
		State state = new State();
		state.setIdentifier(id);
		state.setName(name);
		return state;
	}

	@Test
	public void lifecycleLookupsAndRules() {
		Workflow workflow = new Workflow();
		workflow.setIdentifier("wf1");
		Link<Workflow> workflowRef = JAXBLinksUtil.getLink(workflow, ".xml");
		State draft = state("draft", "Draft");
		State review = state("review", "Review");
		for (State s : new State[] { draft, review }) {
			s.setWorkflow(workflowRef);
			workflow.getStates().add(s);
		}
		Action submit = new Action();
		submit.setIdentifier("submit");
		submit.setName("Submit");
		submit.setWorkflow(workflowRef);
		submit.setTargetState(JAXBLinksUtil.getLink(review, ".xml"));
		workflow.getActions().add(submit);
		// The initial state is given only as an href, so getInitialState has to resolve it by
		// identifier.
		workflow.setInitialState(JAXBLinksUtil.getLink(null, "internal/states/wf1/draft.xml", (State) null));

		// The lifecycle refers to states and actions by href only until setWorkflow resolves them.
		Lifecycle lifecycle = new Lifecycle();
		for (String id : new String[] { "draft", "review" }) {
			StateConfiguration configuration = new StateConfiguration();
			// Hrefs here lack the ".xml" extension that the links built from objects carry.
			configuration.setState(JAXBLinksUtil.getLink(null, "internal/states/wf1/" + id, (State) null));
			ExitCondition exit = new ExitCondition();
			exit.setAction(JAXBLinksUtil.getLink(null, "internal/actions/wf1/submit", (Action) null));
			configuration.getExitConditions().add(exit);
			lifecycle.getStateConfigurations().add(configuration);
		}
		// Links the lifecycle to the workflow and resolves each configuration's state and
		// exit-condition action against the workflow's objects. As the next checks show, the hrefs
		// gain the ".xml" extension passed in.
		JAXButil.setWorkflow(lifecycle, workflow, ".xml");
		assertSame(workflow, lifecycle.getWorkflow().getValue());
		StateConfiguration reviewConfiguration = lifecycle.getStateConfigurations().get(1);
		assertSame(review, reviewConfiguration.getState().getValue());
		assertEquals("internal/states/wf1/review.xml", reviewConfiguration.getState().getHref());
		// The exit condition shares the configuration's state link object rather than holding its
		// own.
		assertSame(reviewConfiguration.getState(), reviewConfiguration.getExitConditions().get(0).getState());
		assertSame(submit, reviewConfiguration.getExitConditions().get(0).getAction().getValue());

		assertSame(reviewConfiguration, LifecycleUtilities.getStateConfiguration(lifecycle, "review"));
		// A link without ".xml" still finds the configuration whose href has it.
		assertSame(reviewConfiguration, LifecycleUtilities.getStateConfiguration(lifecycle,
				JAXBLinksUtil.getLink(null, "internal/states/wf1/review", (State) null)));
		assertSame(reviewConfiguration, LifecycleUtilities.getStateConfigurationByName(lifecycle, "Review"));
		// Resolving the initial state also stores the state into the workflow's link.
		assertSame(draft, LifecycleUtilities.getInitialState(workflow));
		assertSame(draft, workflow.getInitialState().getValue());
		assertSame(review, LifecycleUtilities.getState(workflow, "review"));
		assertSame(review, LifecycleUtilities.getStateByName(workflow, "Review"));
		assertSame(submit, LifecycleUtilities.getAction(workflow, JAXBLinksUtil.getLink(null, "internal/actions/wf1/submit.xml", (Action) null)));
		assertSame(submit, LifecycleUtilities.getActionByName(workflow, "Submit"));

		// One asset that satisfies a rule of every type.
		Asset asset = asset(true, vote("alice", 5, VoteChoice.APPROVE, false), vote("bob", 5, VoteChoice.REJECT, false),
				vote("carol", 6, VoteChoice.APPROVE, false), result(PolicyReturnCode.WARNING, null, false));
		AssetType type = new AssetType();
		type.setIdentifier("Component");
		asset.setType(JAXBLinksUtil.getLink(type, ".xml"));
		Category category = new Category();
		category.setIdentifier("schema#Finance");
		category.setDisplayPath("Domain/Finance");
		asset.getCategories().add(JAXBLinksUtil.getLink(category, ".xml"));
		asset.setAction(JAXBLinksUtil.getLink(submit, ".xml"));

		// Traced against this asset: alice and carol approve (2), bob rejects in group 5 (1
		// rejection there), the single current policy result is WARNING, which the test expects
		// "1" to match, and the type, category and action match the strings given.
		Rule[] rules = { rule(RuleType.ASSET_TYPE, RuleOperator.EQUALS, null, "Component", null),
				rule(RuleType.CATEGORIZATION, RuleOperator.EQUALS, null, "schema#Finance", null),
				rule(RuleType.MANUAL_ACTION, RuleOperator.EQUALS, null, "submit", null),
				rule(RuleType.POLICY_RESULT, RuleOperator.EQUALS, POLICY, "1", 1),
				rule(RuleType.VOTE_RESULT, RuleOperator.GREATER_THAN_OR_EQUALS, VoteChoice.APPROVE, null, 2),
				rule(RuleType.INDIVIDUAL_VOTES, RuleOperator.EQUALS, "bob", VoteChoice.REJECT, null),
				rule(RuleType.GROUP_VOTES, RuleOperator.EQUALS, VoteChoice.REJECT, "5", 1) };
		Rule and = rule(RuleType.COMPOUND, RuleOperator.AND, null, null, null);
		for (Rule r : rules) {
			// The rule type is the assertion message, so a failure names the rule.
			assertTrue(r.getType().toString(), LifecycleUtilities.checkRule(asset, r));
			and.getChildRules().add(r);
		}
		assertTrue(LifecycleUtilities.checkRule(asset, and));
		// Only bob rejects, so "at least two rejections" fails, and adding it makes the AND rule
		// fail too.
		Rule rejectsAtLeastTwo = rule(RuleType.VOTE_RESULT, RuleOperator.GREATER_THAN_OR_EQUALS, VoteChoice.REJECT, null, 2);
		assertFalse(LifecycleUtilities.checkRule(asset, rejectsAtLeastTwo));
		and.getChildRules().add(rejectsAtLeastTwo);
		assertFalse(LifecycleUtilities.checkRule(asset, and));

		assertEquals("Asset type equals Component", LifecycleUtilities.createRuleDisplayString(rules[0]));
		assertEquals("Asset action equals submit", LifecycleUtilities.createRuleDisplayString(rules[2]));
		// The integer 1 is rendered as "Warning".
		assertEquals("Policy " + POLICY + " must result in Warning", LifecycleUtilities.createRuleDisplayString(rules[3]));
		assertEquals("All child rules are true", LifecycleUtilities.createRuleDisplayString(and));
		// The group is the rule's string value, as checkRule reads it; the target is the choice.
		assertEquals("1 voters in 5 have voted", LifecycleUtilities.createRuleDisplayString(rules[6]));
		Rule voted = rule(RuleType.INDIVIDUAL_VOTES, RuleOperator.EQUALS, "bob", null, null);
		voted.setBooleanValue(false);
		// With no choice and the boolean value false, the text reads "voted rejection".
		assertEquals("User bob voted rejection", LifecycleUtilities.createRuleDisplayString(voted));

		User bob = new User();
		bob.setIdentifier("bob");
		UserGroup group = new UserGroup();
		group.setDbid("5");
		StateHistory history = asset.getStateHistories().get(0).getValue();
		// Of the asset's votes, bob's is the second, cast in group 5.
		assertSame(history.getVotes().get(1), LifecycleUtilities.getUserVote(bob, group, history));
	}

	@Test
	public void compoundRules() {
		// This asset has no votes, no results and no action.
		Asset asset = asset(true);
		// yes holds because the asset has no action, so none equals "x". no fails because ANY
		// needs an action.
		Rule yes = rule(RuleType.MANUAL_ACTION, RuleOperator.NOT_EQUALS, null, "x", null);
		Rule no = rule(RuleType.MANUAL_ACTION, RuleOperator.ANY, null, null, null);
		// A null rule counts as met, while a Rule with no type does not and renders as invalid.
		assertTrue(LifecycleUtilities.checkRule(asset, null));
		assertFalse(LifecycleUtilities.checkRule(asset, new Rule()));
		assertEquals(LifecycleUtilities.RULE_IS_INVALID_MESSAGE, LifecycleUtilities.createRuleDisplayString(new Rule()));

		Rule compound = rule(RuleType.COMPOUND, RuleOperator.AND, null, null, null);
		// An AND rule with no children is false.
		assertFalse(LifecycleUtilities.checkRule(asset, compound));
		compound.getChildRules().add(yes);
		// A null child is skipped, so yes alone decides.
		compound.getChildRules().add(null);
		assertTrue(LifecycleUtilities.checkRule(asset, compound));
		compound.getChildRules().add(no);
		assertFalse(LifecycleUtilities.checkRule(asset, compound));
		compound.setOperator(RuleOperator.OR);
		assertTrue(LifecycleUtilities.checkRule(asset, compound));
		compound.setOperator(RuleOperator.NOT);
		// The test expects NOT to be false while any child holds, and true once both children
		// fail.
		assertFalse(LifecycleUtilities.checkRule(asset, compound));
		compound.getChildRules().clear();
		compound.getChildRules().add(no);
		compound.getChildRules().add(no);
		assertTrue(LifecycleUtilities.checkRule(asset, compound));
	}

	@Test
	public void voteRules() {
		// 2 approvals and 1 rejection count; withdrawn votes count toward nothing.
		Asset asset = asset(true, vote("a", 5, VoteChoice.APPROVE, false), vote("b", 5, VoteChoice.APPROVE, false),
				vote("c", 6, VoteChoice.REJECT, false), vote("d", 5, VoteChoice.REJECT, true), vote("e", 0, VoteChoice.REJECT, false));
		// Counted votes are a, b, c and e, since d is withdrawn. Approvals are 2 of 4, which is 50
		// percent.
		Rule percentage = rule(RuleType.VOTE_RESULT, RuleOperator.EQUALS, VoteChoice.APPROVE, "Percentage", 50);
		assertTrue(LifecycleUtilities.checkRule(asset, percentage));
		percentage.setTarget(VoteChoice.REJECT);
		// Rejections are c and e, 2 of 4, again 50 percent.
		assertTrue(LifecycleUtilities.checkRule(asset, percentage));
		percentage.setIntegerValue(66);
		percentage.setTarget(null);
		// Removing e leaves a, b and c. With the target cleared the rule still matches 66, which
		// is the approval share 2 of 3 (66.67) truncated.
		asset.getStateHistories().get(0).getValue().getVotes().remove(4);
		assertTrue(LifecycleUtilities.checkRule(asset, percentage));
		percentage.setOperator(RuleOperator.LESS_THAN);
		// 66 is not less than 66.
		assertFalse(LifecycleUtilities.checkRule(asset, percentage));

		Rule total = rule(RuleType.INDIVIDUAL_VOTES, RuleOperator.EQUALS, null, null, 3);
		// Three current votes remain: a, b and c.
		assertTrue(LifecycleUtilities.checkRule(asset, total));
		Rule notVoted = rule(RuleType.INDIVIDUAL_VOTES, RuleOperator.EQUALS, "d", null, null);
		// d's only vote is withdrawn, so d counts as not having voted.
		assertTrue(LifecycleUtilities.checkRule(asset, notVoted));
		notVoted.setStringValue(VoteChoice.REJECT);
		// Requiring REJECT fails because the withdrawn rejection does not count.
		assertFalse(LifecycleUtilities.checkRule(asset, notVoted));
		// With the boolean value unset, the text reads "has not voted". Compare the "voted
		// rejection" text produced by a false boolean value.
		assertEquals("User d has not voted", LifecycleUtilities.createRuleDisplayString(notVoted));

		Rule group = rule(RuleType.GROUP_VOTES, RuleOperator.EQUALS, null, "5", 2);
		// Group 5 has two current votes, a and b.
		assertTrue(LifecycleUtilities.checkRule(asset, group));
		group.setTarget(VoteChoice.REJECT);
		// Group 5 has no current rejections because d's is withdrawn, so "equals 2" fails and
		// "less than 2" holds.
		assertFalse(LifecycleUtilities.checkRule(asset, group));
		group.setOperator(RuleOperator.LESS_THAN);
		assertTrue(LifecycleUtilities.checkRule(asset, group));

		// Vote rules hold only while the latest history is active.
		assertFalse(LifecycleUtilities.checkRule(asset(false), rule(RuleType.INDIVIDUAL_VOTES, RuleOperator.EQUALS, null, null, 0)));
	}

	@Test
	public void policyRules() {
		Rule success = rule(RuleType.POLICY_RESULT, RuleOperator.EQUALS, POLICY, "0", 0);
		// The test expects an INFO result to satisfy "0".
		assertTrue(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.INFO, null, false)), success));
		success.setStringValue("-1");
		success.setIntegerValue(-1);
		// A SUCCESS result satisfies "-1".
		assertTrue(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.SUCCESS, null, false)), success));
		// Every current result must match; obsolete ones are ignored.
		assertFalse(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.SUCCESS, null, false),
				result(PolicyReturnCode.ERROR, null, false)), success));
		// The obsolete ERROR is ignored, leaving only SUCCESS.
		assertTrue(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.SUCCESS, null, false),
				result(PolicyReturnCode.ERROR, null, true)), success));
		// With no results, or only obsolete ones, the rule fails.
		assertFalse(LifecycleUtilities.checkRule(asset(true), success));
		assertFalse(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.ERROR, null, true)), success));

		// "2" is given without an integer value. INFO passes "not 2" and ERROR does not.
		Rule notError = rule(RuleType.POLICY_RESULT, RuleOperator.NOT_EQUALS, POLICY, "2", null);
		assertTrue(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.INFO, null, false)), notError));
		assertFalse(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.ERROR, null, false)), notError));
		// INFO counts as SUCCESS, so it is not "not SUCCESS".
		assertFalse(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.INFO, null, false)),
				rule(RuleType.POLICY_RESULT, RuleOperator.NOT_EQUALS, POLICY, "0", null)));

		Rule custom = rule(RuleType.POLICY_RESULT, RuleOperator.EQUALS, POLICY, "late", null);
		// A custom return code must match by identifier, and a result without one does not.
		assertTrue(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.WARNING, "late", false)), custom));
		assertFalse(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.WARNING, null, false)), custom));
		custom.setOperator(RuleOperator.NOT_EQUALS);
		// NOT_EQUALS inverts the custom-code match.
		assertTrue(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.WARNING, null, false)), custom));
		assertFalse(LifecycleUtilities.checkRule(asset(true, result(PolicyReturnCode.WARNING, "late", false)), custom));

		// "-1" is rendered as "Success force approve".
		assertEquals("Policy " + POLICY + " must result in Success force approve", LifecycleUtilities.createRuleDisplayString(success));
		// notError was built without an integer value, and its display text is the invalid-rule
		// message.
		assertEquals(LifecycleUtilities.RULE_IS_INVALID_MESSAGE, LifecycleUtilities.createRuleDisplayString(notError));
	}

	@Test
	public void assetTypeCategoryAndActionRules() {
		Asset asset = asset(true);
		// The value is a full type href rather than the bare identifier.
		Rule typeRule = rule(RuleType.ASSET_TYPE, RuleOperator.EQUALS, null, "internal/types/Component.xml", null);
		Rule notType = rule(RuleType.ASSET_TYPE, RuleOperator.NOT_EQUALS, null, "Component", null);
		Rule anyType = rule(RuleType.ASSET_TYPE, RuleOperator.ANY, null, null, null);
		// Without a type, ANY fails and NOT_EQUALS holds.
		assertFalse(LifecycleUtilities.checkRule(asset, anyType));
		assertTrue(LifecycleUtilities.checkRule(asset, notType));
		AssetType type = new AssetType();
		type.setIdentifier("Component");
		asset.setType(JAXBLinksUtil.getLink(type, ".xml"));
		assertTrue(LifecycleUtilities.checkRule(asset, typeRule));
		assertTrue(LifecycleUtilities.checkRule(asset, anyType));
		assertFalse(LifecycleUtilities.checkRule(asset, notType));

		Rule inCategory = rule(RuleType.CATEGORIZATION, RuleOperator.EQUALS, null, "schema#Domain", null);
		// The display name is set, but the text below shows the string value instead.
		inCategory.setValueDisplayName("Domain > Finance");
		Rule notInCategory = rule(RuleType.CATEGORIZATION, RuleOperator.NOT_EQUALS, null, "schema#Domain", null);
		notInCategory.setValueDisplayName("Domain > Finance");
		assertEquals("Asset is categorized as schema#Domain", LifecycleUtilities.createRuleDisplayString(inCategory));
		assertEquals("Asset is not categorized as schema#Domain", LifecycleUtilities.createRuleDisplayString(notInCategory));
		assertFalse(LifecycleUtilities.checkRule(asset, inCategory));
		assertTrue(LifecycleUtilities.checkRule(asset, notInCategory));
		Category category = new Category();
		category.setIdentifier("schema#Banking");
		category.setDisplayPath("Domain/Finance/Banking");
		asset.getCategories().add(JAXBLinksUtil.getLink(category, ".xml"));
		// The identifiers differ, so the match can come only from the display path:
		// "Domain/Finance/Banking" lies under "Domain > Finance".
		assertTrue(LifecycleUtilities.checkRule(asset, inCategory));
		assertFalse(LifecycleUtilities.checkRule(asset, notInCategory));
		category.setDisplayPath("Domain/Sales");
		asset.getCategories().set(0, JAXBLinksUtil.getLink(category, ".xml"));
		// "Domain/Sales" is not under "Domain > Finance", so the rule no longer matches.
		assertFalse(LifecycleUtilities.checkRule(asset, inCategory));
		assertTrue(LifecycleUtilities.checkRule(asset, notInCategory));

		Rule anyAction = rule(RuleType.MANUAL_ACTION, RuleOperator.ANY, null, null, null);
		Rule notSubmit = rule(RuleType.MANUAL_ACTION, RuleOperator.NOT_EQUALS, null, "submit", null);
		// Without an action, ANY fails and "not submit" holds.
		assertFalse(LifecycleUtilities.checkRule(asset, anyAction));
		assertTrue(LifecycleUtilities.checkRule(asset, notSubmit));
		// An href-only link is enough: the action is matched without a resolved value.
		asset.setAction(JAXBLinksUtil.getLink(null, "internal/actions/wf1/submit.xml", (Action) null));
		assertTrue(LifecycleUtilities.checkRule(asset, anyAction));
		assertFalse(LifecycleUtilities.checkRule(asset, notSubmit));
	}

	@Test
	public void userVotesAndLookupMisses() {
		StateHistory history = new StateHistory();
		history.getVotes().add(vote("bob", 6, VoteChoice.APPROVE, true));
		history.getVotes().add(vote("bob", 6, VoteChoice.REJECT, false));
		history.getVotes().add(vote("bob", 5, VoteChoice.APPROVE, false));
		User bob = new User();
		bob.setIdentifier("bob");
		UserGroup group = new UserGroup();
		group.setDbid("5");
		// Without a group, the first current vote is returned, and the withdrawn one is skipped.
		assertSame(history.getVotes().get(1), LifecycleUtilities.getUserVote(bob, null, history));
		// Group 5 selects the later vote.
		assertSame(history.getVotes().get(2), LifecycleUtilities.getUserVote(bob, group, history));
		group.setDbid("7");
		// No vote is in group 7, and a null history also gives null.
		assertNull(LifecycleUtilities.getUserVote(bob, group, history));
		assertNull(LifecycleUtilities.getUserVote(bob, null, null));

		// A failed lookup leaves the link without a value.
		Workflow workflow = new Workflow();
		workflow.getStates().add(state("draft", "Draft"));
		Link<State> missing = JAXBLinksUtil.getLink(null, "internal/states/wf1/gone.xml", (State) null);
		// The lookup misses, so the link's value stays unset.
		assertNull(LifecycleUtilities.getState(workflow, missing));
		assertFalse(missing.isValueSet());
		// A null link and a null name both give null.
		assertNull(LifecycleUtilities.getStateConfiguration(new Lifecycle(), (Link<State>) null));
		assertNull(LifecycleUtilities.getStateConfigurationByName(new Lifecycle(), null));
	}

	@Test
	public void legacyStateIdsAndIcons() {
		// "wf/s1" keeps both parts.
		assertEquals("wf/s1", String.join("/", LifecycleUtilities.getWorkflowAndStateId("wf/s1")));
		// An empty workflow part is replaced by the legacy workflow id.
		assertEquals(JAXBLinksUtil.LEGACY_WORKFLOW_ID + "/s1", String.join("/", LifecycleUtilities.getWorkflowAndStateId("/s1")));
		// An empty state part, more than two parts, or null all give the legacy workflow id with
		// an empty state.
		assertEquals(JAXBLinksUtil.LEGACY_WORKFLOW_ID + "/", String.join("/", LifecycleUtilities.getWorkflowAndStateId("wf/")));
		assertEquals(JAXBLinksUtil.LEGACY_WORKFLOW_ID + "/", String.join("/", LifecycleUtilities.getWorkflowAndStateId("a/b/c")));
		assertEquals(JAXBLinksUtil.LEGACY_WORKFLOW_ID + "/", String.join("/", LifecycleUtilities.getWorkflowAndStateId(null)));
		// A legacy database state name maps to a fixed theme icon.
		assertEquals("/theme/images/icons/obj16/approve_state.gif",
				JAXBLinksUtil.getStateIconURL(JAXBLinksUtil.getLegacyDatabaseStateWorkflowId("Approved")));
		// An unknown legacy name falls back to the review-state icon.
		assertEquals("/theme/images/icons/obj16/cq_review_state.gif", LifecycleUtilities.getLegacyStateIcon("Unknown"));
		// An id that is not legacy maps to a URL under /internal/icons/states/.
		assertEquals("/internal/icons/states/wf/s1", JAXBLinksUtil.getStateIconURL("wf/s1"));
	}
}
