/*
 * Checks JSONutil, which writes JAXB objects to JSON and reads them back into beans. Links are
 * written with or without the object they point to, under a "value_" key named after a registered
 * type. The reading side repairs "undefined" tokens before parsing and reads streams in
 * 100,000-byte chunks. It also fills BigInteger properties and lists that have only getters.
 */
package com.ibm.ram.internal.jaxb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.internal.jaxb.Action;
import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.Rule;
import com.ibm.ram.internal.jaxb.RuleOperator;
import com.ibm.ram.internal.jaxb.RuleType;
import com.ibm.ram.internal.jaxb.SearchResultEntry;
import com.ibm.ram.internal.jaxb.State;
import com.ibm.ram.internal.jaxb.Workflow;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Date;

import net.sf.json.JSONObject;

import org.junit.Test;

public class JSONutilTest {

	/**
	 * Builds a workflow with one state and one action that link to each other: the action targets
	 * the state, the state lists the action, and the state is also the initial state.
	 */
	private static Workflow workflow() {
		Workflow workflow = new Workflow();
		workflow.setIdentifier("wf1");
		workflow.setName("Workflow");
		Link<Workflow> workflowRef = JAXBLinksUtil.getLink(workflow, ".json");
		State state = new State();
		state.setIdentifier("draft");
		state.setName("Draft");
		state.setWorkflow(workflowRef);
		state.setLastModified(JAXButil.getXMLCalendar(new Date(1000000000123L)));
		Action action = new Action();
		action.setIdentifier("submit");
		action.setName("Submit");
		action.setWorkflow(workflowRef);
		action.setTargetState(JAXBLinksUtil.getLink(state, ".json"));
		state.getActions().add(JAXBLinksUtil.getLink(action, ".json"));
		workflow.getStates().add(state);
		workflow.getActions().add(action);
		workflow.setInitialState(JAXBLinksUtil.getLink(state, ".json"));
		return workflow;
	}

	private static InputStream stream(String json) throws Exception {
		return new ByteArrayInputStream(json.getBytes("UTF-8"));
	}

	@Test
	public void roundTrip() throws Exception {
		Workflow workflow = workflow();
		State state = workflow.getStates().get(0);
		Action action = workflow.getActions().get(0);

		// The one-argument form writes links without their values, which the assertion below
		// checks.
		String json = JSONutil.toJSONString(state);
		// Links are written without the objects they point to.
		assertFalse(json.contains("value_"));
		State stateBack = JSONutil.toBean(json, State.class);
		// State equality uses the identifier and the workflow, so this alone does not prove the
		// name and date survived; those are asserted separately.
		assertEquals(state, stateBack);
		assertEquals("Draft", stateBack.getName());
		assertEquals(state.getLastModified(), stateBack.getLastModified());
		assertEquals(state.getActions(), stateBack.getActions());
		// The action link keeps its title, filled from the action's name.
		assertEquals("Submit", JAXButil.toString(stateBack.getActions().get(0).getTitle()));
		assertEquals(state.getWorkflow(), stateBack.getWorkflow());
		// Because the value was not written, the workflow link reads back as an href alone.
		assertFalse(stateBack.getWorkflow().isValueSet());

		Workflow workflowBack = JSONutil.readJSONObjectFromStream(stream(workflow.toJSONString()), Workflow.class, true);
		assertEquals(workflow, workflowBack);
		assertEquals(state, workflowBack.getStates().get(0));
		assertEquals(state.getLastModified(), workflowBack.getStates().get(0).getLastModified());
		assertEquals(action, workflowBack.getActions().get(0));
		assertEquals(workflow.getInitialState(), workflowBack.getInitialState());

		Action actionBack = JSONutil.toBean(JSONutil.toJSONString(action), Action.class);
		assertEquals(action, actionBack);
		assertEquals(action.getTargetState(), actionBack.getTargetState());

		Asset asset = new Asset();
		asset.setId(new AssetIdentification());
		asset.getId().setGUID("G");
		asset.getId().setVersion("1.0");
		asset.setTitle(JAXButil.getSimpleLiteral("An asset"));
		Link<Asset> assetRef = JAXBLinksUtil.getLink(asset, ".json");
		// With true, the linked asset is embedded under "value_Asset".
		json = JSONutil.toJSONString(assetRef, true);
		assertTrue(json.contains("\"value_Asset\":{"));
		Link<Asset> linkBack = JSONutil.toBean(json, Link.class);
		assertEquals(assetRef, linkBack);
		assertEquals("G", linkBack.getValue().getId().getGUID());
		assertEquals("An asset", JAXButil.toString(linkBack.getValue().getTitle()));
		// With false, the value is left out and the link reads back without one.
		linkBack = JSONutil.toBean(JSONutil.toJSONString(assetRef, false), Link.class);
		assertEquals(assetRef, linkBack);
		assertFalse(linkBack.isValueSet());

		Rule rule = new Rule();
		rule.setType(RuleType.COMPOUND);
		rule.setOperator(RuleOperator.NOT);
		Rule child = new Rule();
		child.setType(RuleType.GROUP_VOTES);
		child.setOperator(RuleOperator.GREATER_THAN_OR_EQUALS);
		child.setIntegerValue(2);
		rule.getChildRules().add(child);
		// The rule is written with JSONutil's own config, and enums read back as the same
		// constants, which is why assertSame is used.
		json = JSONObject.fromObject(rule, JSONutil.getConfig()).toString();
		Rule ruleBack = JSONutil.readJSONObjectFromStream(stream(json), Rule.class, true);
		assertSame(RuleType.COMPOUND, ruleBack.getType());
		assertSame(RuleOperator.NOT, ruleBack.getOperator());
		assertSame(RuleType.GROUP_VOTES, ruleBack.getChildRules().get(0).getType());
		assertSame(RuleOperator.GREATER_THAN_OR_EQUALS, ruleBack.getChildRules().get(0).getOperator());
		assertEquals(2, ruleBack.getChildRules().get(0).getIntegerValue());
	}

	@Test
	public void linkValueKeys() {
		// A subclass of a registered type is written under its parent's key; an unregistered
		// value is dropped.
		Link<Asset> subclassed = JAXBLinksUtil.getLink("a", "internal/assets/G/1.0", (Asset) new Asset() {
		});
		// The anonymous Asset subclass is still written under its parent's key, "value_Asset".
		assertTrue(JSONutil.toJSONString(subclassed, true).contains("\"value_Asset\""));
		Link<String> unregistered = JAXBLinksUtil.getLink("s", "h", "text");
		assertFalse(JSONutil.toJSONString(unregistered, true).contains("value"));
		assertFalse(JSONutil.toJSONString(subclassed, false).contains("value"));
		// Empty action lists are left out of a state's JSON.
		assertFalse(JSONutil.toJSONString(new State()).contains("actions"));
	}

	@Test
	public void undefinedValuesAndStreams() throws Exception {
		// A bare undefined used as an object value becomes the string "null", but one inside an
		// array is left as it is.
		assertEquals("{\"a\":\"null\",\"b\":[undefined],\"c\":\"null\"}",
				JSONutil.convertToValidJson("{\"a\":undefined,\"b\":[undefined],\"c\":undefined}"));
		State state = JSONutil.readJSONObjectFromStream(stream("{\"identifier\":\"s1\",\"name\":undefined}"), State.class, true);
		assertEquals("s1", state.getIdentifier());
		// The name therefore becomes a string that holds "null" rather than Java null.
		assertTrue(state.getName() != null && state.getName().contains("null"));

		// Input longer than the 100,000-byte read buffer is read whole.
		StringBuilder description = new StringBuilder();
		// The 250,001 characters make the document several times the size of the read buffer.
		for (int i = 0; i < 250001; i++) {
			description.append((char) ('a' + i % 26));
		}
		final boolean[] closed = new boolean[1];
		InputStream in = new ByteArrayInputStream(("{\"description\":\"" + description + "\"}").getBytes("UTF-8")) {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		state = JSONutil.readJSONObjectFromStream(in, State.class, false);
		assertEquals(description.toString(), state.getDescription());
		// With false as the last argument the stream is left open.
		assertFalse(closed[0]);
		// A two-byte character across the buffer's end (bytes 99,999-100,000) is decoded whole.
		String straddling = description.substring(0, 99983) + "\u00e9";
		assertEquals(straddling, JSONutil.readJSONObjectFromStream(stream("{\"description\":\"" + straddling + "\"}"), State.class,
				true).getDescription());
	}

	@Test
	public void bigIntegerPropertiesAndGetterOnlyLists() throws Exception {
		// A value beyond the range of long is read into a BigInteger from its string form.
		assertEquals("12345678901234567890", JSONutil.<SearchResultEntry> toBean("{\"relevance\":\"12345678901234567890\"}",
				SearchResultEntry.class).getRelevance().toString());
		// A plain JSON number is accepted as well.
		assertEquals(7, JSONutil.<SearchResultEntry> toBean("{\"relevance\":7}", SearchResultEntry.class).getRelevance().intValue());
		// An undefined BigInteger comes back as null, not as the string "null" that text
		// properties get.
		assertNull(JSONutil.readJSONObjectFromStream(stream("{\"relevance\":undefined}"), SearchResultEntry.class, true).getRelevance());

		// Lists without setters are filled through their getters, with the element class taken
		// from the getter's generic type.
		Workflow workflow = JSONutil.toBean("{\"states\":[{\"identifier\":\"a\"},{\"identifier\":\"b\"}],"
				+ "\"actions\":[{\"identifier\":\"go\",\"targetState\":{\"href\":\"internal/states/wf1/b\"}}]}", Workflow.class);
		assertEquals("b", workflow.getStates().get(1).getIdentifier());
		assertEquals("internal/states/wf1/b", workflow.getActions().get(0).getTargetState().getHref());
		// The state's actions list is filled through its getter, and a workflow that is absent
		// from the JSON stays null.
		State state = JSONutil.toBean("{\"actions\":[{\"href\":\"internal/actions/wf1/go\"}]}", State.class);
		assertEquals("internal/actions/wf1/go", state.getActions().get(0).getHref());
		assertNull(state.getWorkflow());
	}
}
