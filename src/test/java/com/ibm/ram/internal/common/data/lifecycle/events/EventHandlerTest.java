/*
 * Tests the lifecycle event-handler base class through ReviewNotifier, a local handler. Its result
 * message shows which configured event, user, asset, state and detail count it saw. Other tests
 * pin how EventHandler returns and stores its event array, and how a linked State, Action or
 * Workflow overrides a stored identifier. The last test checks that a lifecycle and a workflow
 * survive marshalling to XML and back with JAXB.
 */
package com.ibm.ram.internal.common.data.lifecycle.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ram.common.data.Asset;
import com.ibm.ram.common.data.CommunityInformation;
import com.ibm.ram.common.data.UserInformation;
import com.ibm.ram.extension.ConfigurationDetails;
import com.ibm.ram.internal.common.data.lifecycle.Action;
import com.ibm.ram.internal.common.data.lifecycle.ExitCondition;
import com.ibm.ram.internal.common.data.lifecycle.Lifecycle;
import com.ibm.ram.internal.common.data.lifecycle.Reviewer;
import com.ibm.ram.internal.common.data.lifecycle.State;
import com.ibm.ram.internal.common.data.lifecycle.StateConfiguration;
import com.ibm.ram.internal.common.data.lifecycle.Vote;
import com.ibm.ram.internal.common.data.lifecycle.Workflow;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class EventHandlerTest {

	/**
	 * Reports who saved or voted on which asset in its state, for the events it is configured
	 * with; other events get a warning.
	 */
	static class ReviewNotifier extends EventHandler {
		@Override
		public String getName() {
			return "Review notifier";
		}

		@Override
		public String getDescription() {
			return "Reports saves and votes";
		}

		@Override
		public Result handlePostEvent(Event event) {
			Result result = new Result();
			for (Event handled : getEventsHandled()) {
				if (handled.getIdentifier().equals(event.getIdentifier())) {
					String what = event instanceof UserVotesEvent ? ((UserVotesEvent) event).getVote().getValue() : event.getName();
					result.setMessage(event.getUser().getUid() + ": " + what + " " + event.getAsset() + " in "
							+ getStateConfiguration().getStateIdentifier() + " with " + getConfigurationDetails().length + " detail");
					// The return code is never set on this path, and the test expects SUCCESS,
					// which is therefore what a new Result holds.
					return result;
				}
			}
			// An event with no matching identifier gets a warning that names that identifier.
			result.setReturnCode(Result.WARNING);
			result.setMessage("not handled: " + event.getIdentifier());
			return result;
		}
	}

	private static State state(String id) {
		State state = new State();
		state.setIdentifier(id);
		return state;
	}

	@Test
	public void handlerHandlesSaveAndVoteEventsAboutAnAsset() {
		EventHandler handler = new ReviewNotifier();
		// The handled list holds new instances, and matching works only because identifiers are
		// compared.
		handler.setEventsHandled(new Event[] { new AssetSaveEvent(), new UserVotesEvent() });
		handler.setConfigurationDetails(new ConfigurationDetails[] { new ConfigurationDetails() });
		StateConfiguration configuration = new StateConfiguration();
		configuration.setState(state("review"));
		handler.setStateConfiguration(configuration);

		Asset asset = new Asset();
		asset.setName("Demo");
		asset.setVersion("1.0");
		UserInformation user = new UserInformation();
		user.setUid("bob");

		Event save = new AssetSaveEvent();
		save.setAsset(asset);
		save.setUser(user);
		Result result = handler.handlePostEvent(save);
		assertEquals(Result.SUCCESS, result.getReturnCode());
		// Traced: user "bob", event name "Asset Save", asset text "Demo[1.0]", state "review", and
		// one detail.
		assertEquals("bob: Asset Save Demo[1.0] in review with 1 detail", result.getMessage());

		UserVotesEvent voted = new UserVotesEvent();
		Vote vote = new Vote();
		vote.setValue(Vote.VALUE_APPROVE);
		vote.setUser(user);
		voted.setVote(vote);
		voted.setAsset(asset);
		voted.setUser(user);
		// For a vote, the message shows the vote value "approve" where a save shows the event
		// name.
		assertEquals("bob: approve Demo[1.0] in review with 1 detail", handler.handlePostEvent(voted).getMessage());

		// The timer event, identifier "timer", is not among the configured events.
		result = handler.handlePostEvent(Event.TIMER_EVENT);
		assertEquals(Result.WARNING, result.getReturnCode());
		assertEquals("not handled: timer", result.getMessage());
	}

	@Test
	public void handlerListsAreCopiedOutAndBackedByTheGivenArray() {
		EventHandler handler = new ReviewNotifier();
		// Before any set call, both getters return empty arrays, not null.
		assertEquals(0, handler.getEventsHandled().length);
		assertEquals(0, handler.getConfigurationDetails().length);

		Event[] events = { new AssetSaveEvent() };
		handler.setEventsHandled(events);
		// Writing into the returned array does not reach the handler, so getEventsHandled hands
		// out a copy.
		handler.getEventsHandled()[0] = Event.TIMER_EVENT;
		assertEquals(Event.ASSET_SAVE_EVENT_ID, handler.getEventsHandled()[0].getIdentifier());
		// Replacing an element of the array passed to setEventsHandled does show through, so the
		// handler keeps that array itself.
		events[0] = new AssetStateChangeEvent();
		assertEquals(Event.ASSET_STATE_CHANGE_EVENT_ID, handler.getEventsHandled()[0].getIdentifier());

		try {
			// A null array of details is rejected with NullPointerException.
			handler.setConfigurationDetails(null);
			fail();
		} catch (NullPointerException expected) {
		}
	}

	@Test
	public void linkedObjectsOverrideStoredIdentifiers() {
		StateConfiguration configuration = new StateConfiguration();
		configuration.setStateIdentifier("stored");
		// The stored identifier is used while no State is linked.
		assertEquals("stored", configuration.getStateIdentifier());
		configuration.setState(state("draft"));
		configuration.setStateIdentifier("ignored");
		// Once a State is linked, setStateIdentifier no longer changes the result.
		assertEquals("draft", configuration.getStateIdentifier());
		configuration.setState(null);
		// Unlinking keeps "draft", the identifier of the last linked State.
		assertEquals("draft", configuration.getStateIdentifier());

		ExitCondition condition = new ExitCondition();
		condition.setActionIdentifier("stored");
		Action action = new Action();
		action.setIdentifier("approve");
		condition.setAction(action);
		// The linked Action's identifier wins over the stored "stored", and the linked Workflow
		// does the same below.
		assertEquals("approve", condition.getActionIdentifier());

		Lifecycle lifecycle = new Lifecycle();
		lifecycle.setIdentifier("L1");
		lifecycle.setWorkflowIdentifier("stored");
		Workflow workflow = new Workflow();
		workflow.setIdentifier("W1");
		lifecycle.setWorkflow(workflow);
		assertEquals("W1", lifecycle.getWorkflowIdentifier());
		CommunityInformation community = new CommunityInformation();
		community.setId(7);
		lifecycle.setCommunity(community);
		// The community is shown by its id, 7, and the workflow by its identifier.
		assertEquals("[identifier=L1, name=null, community=7, workflow=W1]", lifecycle.toString());
	}

	@Test
	public void lifecycleModelSurvivesXmlRoundTrip() throws Exception {
		Workflow workflow = new Workflow();
		workflow.setIdentifier("W1");
		State draft = state("draft");
		workflow.setStates(new State[] { draft });
		// The initial state is the same object as the only entry in the states array.
		workflow.setInitialState(draft);

		Reviewer reviewer = new Reviewer();
		UserInformation user = new UserInformation();
		user.setUid("bob");
		user.setRegistered(true);
		reviewer.setUser(user);
		reviewer.setVoteAllowed(true);
		StateConfiguration configuration = new StateConfiguration();
		configuration.setState(draft);
		configuration.setReviewers(new Reviewer[] { reviewer });
		Lifecycle lifecycle = new Lifecycle();
		lifecycle.setIdentifier("L1");
		lifecycle.setWorkflow(workflow);
		lifecycle.setStateConfigurations(new StateConfiguration[] { configuration });

		// The context knows both classes, so each can be marshalled and unmarshalled on its own.
		JAXBContext context = JAXBContext.newInstance(Lifecycle.class, Workflow.class);
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(lifecycle, xml);
		Lifecycle read = (Lifecycle) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));

		// After the round trip, the configuration's state still yields "draft", and the reviewer's
		// user and flags are intact.
		assertEquals("W1", read.getWorkflowIdentifier());
		StateConfiguration readConfiguration = read.getStateConfigurations()[0];
		assertEquals("draft", readConfiguration.getStateIdentifier());
		Reviewer readReviewer = readConfiguration.getReviewers()[0];
		assertTrue(readReviewer.isVoteAllowed());
		assertEquals("bob", readReviewer.getUser().getUid());
		assertTrue(readReviewer.getUser().isRegistered());

		StringWriter workflowXml = new StringWriter();
		context.createMarshaller().marshal(workflow, workflowXml);
		Workflow readWorkflow = (Workflow) context.createUnmarshaller().unmarshal(new StringReader(workflowXml.toString()));
		// After unmarshalling, the initial state is the very object in the states array, not an
		// equal copy.
		assertSame(readWorkflow.getStates()[0], readWorkflow.getInitialState());
	}
}
