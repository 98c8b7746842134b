/*
 * Checks the client data classes one at a time, building each object through setters and reading
 * back derived values. Asset is tested twice. The first test links community, type and state
 * objects, whose names win over stored strings. The second links none of them, which shows the
 * stored fallbacks and defaults. Further tests pin how AssetInformation prints, how asset
 * identifications compare, hash and print, and how Artifact renders its type and path.
 */
package com.ibm.ram.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ram.common.data.exception.RAMRuntimeException;

import org.junit.Test;

public class ClientModelTest {

	/**
	 * Builds an attribute with one value. A null name is allowed and is used below to show that a
	 * lookup by a real name passes over an unnamed attribute.
	 */
	private static AssetAttribute attribute(String name, String value) {
		AssetAttribute attribute = new AssetAttribute();
		attribute.setName(name);
		attribute.setValues(new String[] { value });
		return attribute;
	}

	private static CategorySchema schema(String name) {
		CategorySchema schema = new CategorySchema();
		schema.setName(name);
		return schema;
	}

	@Test
	public void assetTakesNamesFromItsObjectsAndFindsItsParts() {
		Asset asset = new Asset();
		asset.setName("Demo");
		asset.setGUID("G1");
		asset.setVersion("1.0");
		asset.setCommunityName("Old community");
		CommunityInformation community = new CommunityInformation();
		community.setName("Community A");
		asset.setCommunity(community);
		asset.setTypeName("Stored type");
		AssetType type = new AssetType();
		type.setName("Component");
		asset.setAssetType(type);
		State state = new State();
		state.setId(State.ASSET_APPROVED_ID);
		state.setName(State.ASSET_APPROVED_NAME);
		asset.setState(state);
		// Two attributes share the name color, and the lookup below must return the later one,
		// blue. For schemas it is the other way round: of the two named S, the earlier one is
		// returned.
		AssetAttribute[] attributes = { attribute("color", "red"), attribute(null, "x"), attribute("color", "blue") };
		asset.setAssetAttributes(attributes);
		CategorySchema first = schema("S");
		asset.setCategorySchemas(new CategorySchema[] { schema("T"), first, schema("S") });

		// Each expected value comes from the linked object, not from the community and type names
		// stored earlier.
		assertEquals("Community A", asset.getCommunityName());
		assertEquals("Component", asset.getTypeName());
		// The test expects 5 and "Approved", read through the linked State rather than from a
		// stored id.
		assertEquals(5, asset.getStateID());
		assertEquals("Approved", asset.getStateName());
		assertSame(attributes[2], asset.getAssetAttribute("color"));
		assertNull(asset.getAssetAttribute("size"));
		assertSame(first, asset.getCategorySchema("S"));
		assertNull(asset.getCategorySchema("U"));
		// Equality with a fresh identification shows that the GUID and version set above are
		// carried into it.
		assertEquals(new AssetIdentification("G1", "1.0"), asset.getIdentification());
		assertEquals("Demo[1.0]", asset.toString());

		CustomAssetActivity activity = new CustomAssetActivity();
		// A new activity starts at the lowest custom type id, and 1050 lies inside the accepted
		// range.
		assertEquals(CustomAssetActivity.MIN_CUSTOM_ACTIVITY_TYPE_ID, activity.getTypeId());
		activity.setTypeId(1050);
		// 999 and 1101 lie just outside 1000 to 1100. Each must throw and leave the earlier 1050
		// in place, as the check after the loop confirms.
		for (int id : new int[] { 999, 1101 }) {
			try {
				activity.setTypeId(id);
				fail();
			} catch (RAMRuntimeException e) {
				assertEquals("Custom asset activities must be between 1000 and 1100", e.getMessage());
			}
		}
		assertEquals(1050, activity.getTypeId());

		// A backslash goes in front of each of ':', '(', '+' and ')', while letters stay as they
		// are.
		assertEquals("title\\:\\(a\\+b\\)", SearchQuery.escapeLuceneCharacters("title:(a+b)"));
	}

	@Test
	public void assetFallsBackToStoredNamesWithoutObjects() {
		Asset asset = new Asset();
		// An asset with no State object reports -1 and null, and a stored id set later is returned
		// as given.
		assertEquals(-1, asset.getStateID());
		assertNull(asset.getStateName());
		asset.setStateID(3);
		assertEquals(3, asset.getStateID());

		CommunityInformation community = new CommunityInformation();
		community.setName("A");
		asset.setCommunity(community);
		// Clearing the community drops the object but still reports its name "A", so the name must
		// be kept when the object is linked.
		asset.setCommunity(null);
		assertNull(asset.getCommunity());
		assertEquals("A", asset.getCommunityName());

		AssetType type = new AssetType();
		type.setName("Component");
		asset.setTypeName("Stored type");
		// Unlike the community, linking "Component" and then clearing it leaves the earlier stored
		// type name.
		asset.setAssetType(type);
		asset.setAssetType(null);
		assertEquals("Stored type", asset.getTypeName());

		// With no attributes, a null name gives null. Once an attribute exists, the same call
		// throws NullPointerException.
		assertNull(new Asset().getAssetAttribute(null));
		asset.setAssetAttributes(new AssetAttribute[] { attribute("a", "1") });
		try {
			asset.getAssetAttribute(null);
			fail();
		} catch (NullPointerException expected) {
		}
	}

	@Test
	public void identificationFollowsGuidAndVersionOnceBuilt() {
		AssetInformation info = new AssetInformation();
		info.setGUID("g1");
		info.setVersion("2.0");
		// With no name set, the text puts the GUID before the bracketed version. Once a name is
		// set, it takes the GUID's place.
		assertEquals("g1[2.0]", info.toString());
		info.setGUID("g2");
		info.setVersion("3.0");
		// GUID and version changed after the first toString must still be what the getters return.
		assertEquals("g2", info.getGUID());
		assertEquals("3.0", info.getVersion());
		info.setName("Named");
		assertEquals("Named[3.0]", info.toString());

		// Setting a whole identification replaces the GUID that getGUID reports.
		info.setIdentification(new AssetIdentification("g3", "4.0"));
		assertEquals("g3", info.getGUID());
	}

	@Test
	public void assetIdentificationEqualityAndText() {
		RepositoryIdentification repository = new RepositoryIdentification();
		AssetIdentification plain = new AssetIdentification("g1", "1.0");
		AssetIdentification inRepository = new AssetIdentification("g1", "1.0", false, repository);
		// An identification without a repository equals one that has a repository and is not
		// pending, and both hash alike.
		assertTrue(plain.equals(inRepository));
		assertEquals(plain.hashCode(), inRepository.hashCode());
		assertTrue(inRepository.equals(new AssetIdentification("g1", "1.0", false, repository)));
		// Two separately created RepositoryIdentification objects make the identifications differ.
		// The pending flag and the version also count.
		assertFalse(inRepository.equals(new AssetIdentification("g1", "1.0", false, new RepositoryIdentification())));
		assertFalse(plain.equals(new AssetIdentification("g1", "1.0", true)));
		assertFalse(plain.equals(new AssetIdentification("g1", "1.1")));
		assertFalse(plain.equals("g1"));
		// Two identifications with null GUID and version are equal, but neither equals a filled
		// one.
		assertTrue(new AssetIdentification().equals(new AssetIdentification(null, null)));
		assertFalse(new AssetIdentification().equals(plain));

		// The hash of an all-null identification is pinned to a fixed number. The text is "GUID
		// [version] ", and ", Pending" is appended only when the identification is pending.
		assertEquals(2229, new AssetIdentification().hashCode());
		assertEquals("g1 [1.0] , Pending", new AssetIdentification("g1", "1.0", true).toString());
		assertEquals("null [null] ", new AssetIdentification().toString());
	}

	@Test
	public void artifactTypeDefaultsToFileAndTextShowsItsPath() {
		Artifact artifact = new Artifact();
		// An artifact is a file until told otherwise, and the text starts with its bracketed type.
		assertEquals(Artifact.TYPE_FILE, artifact.getType());
		artifact.setType(Artifact.TYPE_FOLDER);
		artifact.setName("web");
		// With no path set, the text shows <root> and leaves the name out. An empty path shows
		// just the name, and a non-empty path is joined to the name with a slash.
		assertEquals("[folder] <root>", artifact.toString());
		artifact.setPath("");
		assertEquals("[folder] web", artifact.toString());
		artifact.setPath("/assets/demo");
		assertEquals("[folder] /assets/demo/web", artifact.toString());
		// A null type is rendered as file.
		artifact.setType(null);
		assertEquals("[file] /assets/demo/web", artifact.toString());
	}
}
