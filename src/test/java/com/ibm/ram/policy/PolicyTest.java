/*
 * Checks Policy through two subclasses. PolicyContext records createAsset as event type 0 and
 * updateAsset as type 1, in call order and for any asset. UpdateCountPolicy reads "maxUpdates"
 * from the map given to initialize and counts type-1 events for the context's own asset.
 * BarePolicy overrides only test, getPolicyGovernor and getID, so its other methods show the
 * defaults.
 */
package com.ibm.ram.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ibm.ram.extension.ConfigurationDetails;
import com.ibm.ram.extension.PolicyGovernor;
import com.ibm.ram.internal.jaxb.Asset;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class PolicyTest {

	/**
	 * Its ID matches the policy's ID, which the first test checks.
	 */
	static final PolicyGovernor GOVERNOR = new PolicyGovernor() {
		@Override
		public String getID() {
			return "com.example.updates";
		}
	};

	static final ConfigurationDetails[] DETAILS = { new ConfigurationDetails() };

	/**
	 * Warns when the context's asset was updated more often than the "maxUpdates" parameter
	 * allows.
	 */
	static class UpdateCountPolicy extends Policy {
		private final PolicyContext context;

		UpdateCountPolicy(PolicyContext context) {
			this.context = context;
		}

		@Override
		public Result test() {
			// initialize must run first with a map holding "maxUpdates"; if the value is missing,
			// parseInt throws NumberFormatException.
			int max = Integer.parseInt((String) getParameters().get("maxUpdates"));
			int updates = 0;
			for (PolicyEvent event : context.getEventList()) {
				// Assets are compared by identity, so updates of any other asset are not counted.
				if (event.getType() == 1 && event.getAsset() == context.getAsset()) {
					updates++;
				}
			}
			Result result = new Result();
			// The policy fails only when updates exceed the maximum: with maxUpdates 1, one update
			// returns 0, and a second gives 2 > 1 and returns 1.
			result.setReturnCode(updates > max ? 1 : 0);
			result.setMessage(updates + " updates");
			return result;
		}

		@Override
		public PolicyGovernor getPolicyGovernor() {
			return GOVERNOR;
		}

		@Override
		public String getID() {
			return "com.example.updates";
		}

		@Override
		public String getName() {
			return "Update count";
		}

		@Override
		public ConfigurationDetails[] getConfigurationDetails() {
			return DETAILS;
		}
	}

	static class BarePolicy extends Policy {
		@Override
		public Result test() {
			return new Result();
		}

		@Override
		public PolicyGovernor getPolicyGovernor() {
			return null;
		}

		@Override
		public String getID() {
			return "bare";
		}
	}

	@Test
	public void policyTestsTheEventsOfItsContext() {
		Asset asset = new Asset();
		Asset other = new Asset();
		PolicyContext context = new PolicyContext(asset);
		context.createAsset(asset);
		context.updateAsset(asset);
		// The update of the other asset is still recorded, making three events, but the policy
		// skips it.
		context.updateAsset(other);

		assertSame(asset, context.getAsset());
		assertEquals(3, context.getEventList().size());
		assertEquals(0, context.getEventList().get(0).getType());
		assertSame(asset, context.getEventList().get(0).getAsset());
		assertEquals(1, context.getEventList().get(2).getType());
		assertSame(other, context.getEventList().get(2).getAsset());

		Policy policy = new UpdateCountPolicy(context);
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("maxUpdates", "1");
		policy.initialize(parameters);
		assertEquals(policy.getID(), policy.getPolicyGovernor().getID());

		Result result = policy.test();
		assertEquals(0, result.getReturnCode());
		assertEquals("1 updates", result.getMessage());

		context.updateAsset(asset);
		result = policy.test();
		assertEquals(1, result.getReturnCode());
		assertEquals("2 updates", result.getMessage());
	}

	@Test
	public void localeVariantsAndDefaultsFallBack() {
		Policy policy = new UpdateCountPolicy(new PolicyContext(null));
		// Without a localized name the plain getName is used, and the description defaults to an
		// empty string.
		assertEquals("Update count", policy.getName(Locale.FRENCH));
		assertEquals("", policy.getDescription(Locale.FRENCH));
		assertSame(DETAILS, policy.getConfigurationDetails(Locale.GERMAN));

		Policy bare = new BarePolicy();
		assertEquals("", bare.getName(null));
		assertNull(bare.getConfigurationDetails(Locale.GERMAN));
		assertNull(bare.getCustomReturnCodes(Locale.ENGLISH));
		assertNull(bare.getParameters());
	}
}
