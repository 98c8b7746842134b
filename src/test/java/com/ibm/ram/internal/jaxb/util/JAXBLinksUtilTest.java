/*
 * Exercises JAXBLinksUtil, which builds relative REST hrefs under "internal/..." for JAXB objects
 * and parses identifiers back out of them. Links chain: a child's href is its parent's href with
 * the extension removed, followed by a collection segment and the child's identifier. For that
 * reason each test builds parent links before their children. The file also covers createURL,
 * normalizing hrefs against a base URL, the encoding helpers, and equality of links, states,
 * actions, workflows and lifecycles.
 */
package com.ibm.ram.internal.jaxb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.common.data.CommunityInformation;
import com.ibm.ram.common.data.FolderArtifact;
import com.ibm.ram.internal.jaxb.Action;
import com.ibm.ram.internal.jaxb.Artifact;
import com.ibm.ram.internal.jaxb.ArtifactType;
import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.Category;
import com.ibm.ram.internal.jaxb.Comment;
import com.ibm.ram.internal.jaxb.Community;
import com.ibm.ram.internal.jaxb.Lifecycle;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.Policy;
import com.ibm.ram.internal.jaxb.PolicyConfiguration;
import com.ibm.ram.internal.jaxb.PolicyGovernor;
import com.ibm.ram.internal.jaxb.RelationshipLink;
import com.ibm.ram.internal.jaxb.State;
import com.ibm.ram.internal.jaxb.StateConfiguration;
import com.ibm.ram.internal.jaxb.StateHistory;
import com.ibm.ram.internal.jaxb.Workflow;

import java.util.List;

import org.junit.Test;

public class JAXBLinksUtilTest {

	/**
	 * Builds a workflow that carries only an identifier, which is all that link building and
	 * equality look at.
	 */
	private static Workflow workflow(String id) {
		Workflow w = new Workflow();
		w.setIdentifier(id);
		return w;
	}

	/**
	 * The workflow link may be null; the tests use that to reach the fallback cases.
	 */
	private static State state(String id, Link<Workflow> wf) {
		State s = new State();
		s.setIdentifier(id);
		s.setWorkflow(wf);
		return s;
	}

	// The hrefs of a community's lifecycle, its state configurations and policies, and of
	// an asset's review history and comments, built as the REST layer chains them, parse back.
	@Test
	public void linksChainAndParseBack() {
		CommunityInformation ci = new CommunityInformation();
		ci.setId(42);
		ci.setName("Team");
		// The community segment is the numeric id, not the name.
		Link<Community> community = JAXBLinksUtil.getLink(ci, ".xml");
		assertEquals("internal/communities/42.xml", community.getHref());

		Lifecycle lifecycle = new Lifecycle();
		lifecycle.setIdentifier("life cycle");
		Link<Lifecycle> lcLink = JAXBLinksUtil.getLink(community, lifecycle, ".xml");
		// Identifiers are percent-encoded in hrefs ("life cycle" becomes "life%20cycle"), and
		// getLifecycleIdentifier decodes them back.
		assertEquals("internal/communities/42/lifecycles/life%20cycle.xml", lcLink.getHref());
		assertEquals("life cycle", JAXBLinksUtil.getLifecycleIdentifier(lcLink.getHref()));
		lifecycle.setCommunity(community);
		// Once the lifecycle holds its community link, getCommunityLifecycleLink rebuilds the same
		// href without being passed the community.
		assertEquals(lcLink.getHref(), JAXBLinksUtil.getCommunityLifecycleLink(lifecycle, ".xml").getHref());

		Link<Workflow> wfLink = JAXBLinksUtil.getLink(workflow("wf1"), ".xml");
		Link<State> stLink = JAXBLinksUtil.getLink(state("draft", wfLink), ".xml");
		// A state's href nests under its workflow's identifier: "states/wf1/draft".
		assertEquals("internal/states/wf1/draft.xml", stLink.getHref());

		StateConfiguration sc = new StateConfiguration();
		sc.setState(stLink);
		Link<StateConfiguration> scLink = JAXBLinksUtil.getStateConfigurationLink(lcLink, sc, ".xml");
		// The last segment comes from the identifier of the configuration's state link ("draft"),
		// placed under the lifecycle href with its ".xml" removed.
		assertEquals("internal/communities/42/lifecycles/life%20cycle/stateConfigurations/draft.xml", scLink.getHref());

		PolicyGovernor gov = new PolicyGovernor();
		gov.setIdentifier("g1");
		Policy policy = new Policy();
		policy.setIdentifier("p1");
		policy.setGovernor(JAXBLinksUtil.getLink(gov, ".xml"));
		Link<Policy> pLink = JAXBLinksUtil.getLink(policy, ".xml");
		// A policy nests under its governor, and both identifiers can be read back from the policy
		// href alone.
		assertEquals("internal/governors/g1/policies/p1.xml", pLink.getHref());
		assertEquals("g1", JAXBLinksUtil.getPolicyGovernorIdentifier(pLink.getHref()));
		assertEquals("p1", JAXBLinksUtil.getPolicyIdentifier(pLink.getHref()));

		PolicyConfiguration pc = new PolicyConfiguration();
		pc.setPolicy(pLink);
		pc.setIdentifier("pc1");
		// This is the state configuration href without ".xml", then
		// "/policyConfigurations/pc1.xml".
		assertEquals(scLink.getHref().replace(".xml", "") + "/policyConfigurations/pc1.xml",
				JAXBLinksUtil.getPolicyConfigurationLink(scLink, pc, ".xml").getHref());

		Link<Asset> assetLink = JAXBLinksUtil.getAssetLink(new AssetIdentification("G", "1.0"), ".xml");
		assertEquals("internal/assets/G/1.0.xml", assetLink.getHref());
		// The asset identifier is the GUID and version joined by "/".
		assertEquals("G/1.0", JAXBLinksUtil.getAssetIdentifier(assetLink.getHref()));
		StateHistory history = new StateHistory();
		history.setIdentifier("7");
		history.setAsset(assetLink);
		Link<StateHistory> hLink = JAXBLinksUtil.getLink(history, ".xml");
		// The history's own href is derived from the asset link it holds, not passed in.
		assertEquals("internal/assets/G/1.0/stateHistories/7.xml", hLink.getHref());
		Comment comment = new Comment();
		comment.setIdentifier("c1");
		// A comment nests under whatever parent link is given, here the history.
		Link<Comment> cLink = JAXBLinksUtil.getLink(hLink, comment, ".xml");
		assertEquals("internal/assets/G/1.0/stateHistories/7/comments/c1.xml", cLink.getHref());
		assertEquals("c1", JAXBLinksUtil.getCommentIdentifier(cLink.getHref()));
	}

	@Test
	public void workflowStateAndActionIdentifiers() {
		Link<Workflow> wfLink = JAXBLinksUtil.getLink(workflow("wf1"), ".xml");
		Action action = new Action();
		action.setIdentifier("approve");
		action.setWorkflow(wfLink);
		Link<Action> aLink = JAXBLinksUtil.getLink(action, ".xml");
		// An action nests under its workflow's identifier, like a state.
		assertEquals("internal/actions/wf1/approve.xml", aLink.getHref());
		// A state identifier of the form "workflow/state" carries its own workflow.
		State own = state("wf2/review", null);
		assertEquals("internal/states/wf2/review.json", JAXBLinksUtil.getLink(own, ".json").getHref());
		// getLink rewrote the state's identifier to just "review", so building the link changes
		// its argument.
		assertEquals("review", own.getIdentifier());
		Action legacy = new Action();
		legacy.setIdentifier("approve");
		// An action with no workflow falls back to the legacy workflow segment, and an empty
		// extension leaves the href without a suffix.
		assertEquals("internal/actions/com.ibm.ram.legacy/approve", JAXBLinksUtil.getLink(legacy, "").getHref());

		// Links without values are read through their hrefs.
		Link<State> bareState = JAXBLinksUtil.getLink("s", "internal/states/wf1/draft.xml");
		// Identifiers are decoded from the href, so "a%20b" reads as "a b".
		Link<Action> bareAction = JAXBLinksUtil.getLink("a", "internal/actions/wf1/a%20b.xml");
		assertEquals("draft", JAXBLinksUtil.getStateIdentifier(bareState));
		assertEquals("a b", JAXBLinksUtil.getActionIdentifier(bareAction));
		assertEquals("wf1", JAXBLinksUtil.getWorkflowIdentifier(wfLink.getHref()));
		assertEquals("wf1", JAXBLinksUtil.getWorkflowIdentifier(bareState));
		assertEquals("wf1", JAXBLinksUtil.getWorkflowIdentifier(bareAction));
		// Set values win over hrefs, and a state or action value answers through its workflow.
		Link<State> valued = JAXBLinksUtil.getLink("s", "internal/states/x/y.xml", state("draft", wfLink));
		assertEquals("draft", JAXBLinksUtil.getStateIdentifier(valued));
		assertEquals("wf1", JAXBLinksUtil.getWorkflowIdentifier(valued));
		assertEquals("wf1", JAXBLinksUtil.getWorkflowIdentifier(aLink));
		assertNull(JAXBLinksUtil.getStateIdentifier((Link<State>) null));

		// The database id is the workflow and the state joined by "/".
		assertEquals("wf1/draft", JAXBLinksUtil.getDatabaseStateWorkflowId(bareState));
		// An href outside the states path yields the "[no state]" placeholder instead of failing.
		assertEquals("[no state]", JAXBLinksUtil.getDatabaseStateWorkflowId(JAXBLinksUtil.getLink("s", "other/x")));
		// Legacy ids put the fixed legacy workflow name in front of the state name.
		assertEquals("com.ibm.ram.legacy/Draft", JAXBLinksUtil.getLegacyDatabaseStateWorkflowId("Draft"));
		// Ordinary ids map onto the internal icons path unchanged.
		assertEquals("/internal/icons/states/wf1/draft", JAXBLinksUtil.getStateIconURL("wf1/draft"));
		// Legacy ids map to a theme GIF named from the lower-cased state name plus "_state":
		// "Draft" gives "draft_state.gif".
		assertEquals("/theme/images/icons/obj16/draft_state.gif", JAXBLinksUtil.getStateIconURL("com.ibm.ram.legacy/Draft"));
		// An empty state part gives an empty URL.
		assertEquals("", JAXBLinksUtil.getStateIconURL("wf1", ""));
	}

	@Test
	public void pathIdentifiersAreEncodedAndDecoded() {
		Category cat = new Category();
		cat.setIdentifier("a b/c");
		Link<Category> catLink = JAXBLinksUtil.getLink(cat, ".xml");
		// Each segment is encoded but "/" inside the identifier is kept, and getCategoryIdentifier
		// decodes it back to "a b/c".
		assertEquals("internal/categories/a%20b/c.xml", catLink.getHref());
		assertEquals("a b/c", JAXBLinksUtil.getCategoryIdentifier(catLink.getHref()));

		com.ibm.ram.common.data.AssetType type = new com.ibm.ram.common.data.AssetType();
		type.setURI("http://x/t");
		// The round trip of an asset type URI survives the "://" and slashes it contains.
		assertEquals("http://x/t", JAXBLinksUtil.getAssetTypeIdentifier(JAXBLinksUtil.getLink(type).getHref()));

		assertEquals("5", JAXBLinksUtil.getUserGroupIdentifier(JAXBLinksUtil.getUserGroupLink(5, ".json").getHref()));

		assertEquals("abc", JAXBLinksUtil.getDraftAssetIdentifier(JAXBLinksUtil.getDraftAssetLink("abc", ".xml").getHref()));
		// The draft identifier is read the same way with or without an extension.
		assertEquals("abc", JAXBLinksUtil.getDraftAssetIdentifier(JAXBLinksUtil.getDraftAssetLink("abc", "").getHref()));
		// Only the segment after "drafts/assets/" counts; anything after it is ignored.
		assertEquals("a b", JAXBLinksUtil.getDraftAssetIdentifier("internal/drafts/assets/a%20b/artifacts/x"));
		String[] ids = JAXBLinksUtil.getDraftArtifactIdentifiers("internal/drafts/assets/abc/artifacts/docs/sub/a.txt");
		// The result splits into the asset id, the folder path and the file name.
		assertEquals("abc|docs/sub|a.txt", ids[0] + "|" + ids[1] + "|" + ids[2]);
		ids = JAXBLinksUtil.getDraftArtifactIdentifiers("internal/drafts/assets/abc/artifacts/a.txt");
		// A file at the artifacts root gets an empty folder path, not null.
		assertEquals("abc||a.txt", ids[0] + "|" + ids[1] + "|" + ids[2]);
		// Null is returned when no artifact follows "artifacts", and for empty input.
		assertNull(JAXBLinksUtil.getDraftArtifactIdentifiers("internal/drafts/assets/abc/artifacts"));
		assertNull(JAXBLinksUtil.getDraftArtifactIdentifiers(""));
	}

	@Test
	public void artifactLinks() {
		Link<Asset> assetLink = JAXBLinksUtil.getAssetLink(new AssetIdentification("G", "1.0"), ".xml");
		Artifact art = new Artifact();
		art.setPath("docs");
		art.setName("a b.txt");
		Link<Artifact> link = JAXBLinksUtil.getLink(assetLink, art, ".xml");
		// getLink keeps the name unencoded ("a b.txt"), while getArtifactDetailLink below encodes
		// it.
		assertEquals("internal/assets/G/1.0/artifactDetails/docs/a b.txt.xml", link.getHref());
		assertEquals("docs/a b.txt", JAXBLinksUtil.getArtifactIdentifier(link.getHref()));
		// The path keeps its trailing slash, "docs/", so path plus name gives the identifier.
		assertEquals("docs/", JAXBLinksUtil.getArtifactPath(link.getHref()));
		assertEquals("a b.txt", JAXBLinksUtil.getArtifactName(link.getHref()));
		// Identifiers are parsed from "artifacts" hrefs as well as "artifactDetails" ones.
		assertEquals("x/a.txt", JAXBLinksUtil.getArtifactIdentifier("internal/assets/G/1.0/artifacts/x/a.txt"));

		Link<Artifact> detail = JAXBLinksUtil.getArtifactDetailLink(assetLink, art, ".xml");
		assertEquals("internal/assets/G/1.0/artifactDetails/docs/a%20b.txt.xml", detail.getHref());
		// getArtifactDetailLink also sets the artifact's content path, without the extension, and
		// its href.
		assertEquals("artifact/G/1.0/docs/a%20b.txt", art.getContent());
		assertEquals(detail.getHref(), art.getHref());

		// The links of a client asset's artifact tree, folders before their contents.
		com.ibm.ram.common.data.Asset asset = new com.ibm.ram.common.data.Asset();
		asset.setGUID("G");
		asset.setVersion("1.0");
		FolderArtifact root = new FolderArtifact();
		FolderArtifact folder = new FolderArtifact();
		folder.setName("docs");
		folder.setPath("/");
		// new String makes the type a separate instance, so matching it against the literal
		// "folder" cannot rely on reference identity.
		folder.setType(new String("folder"));
		com.ibm.ram.common.data.Artifact file = new com.ibm.ram.common.data.Artifact();
		file.setName("a.txt");
		file.setPath("/docs");
		folder.setChildren(new com.ibm.ram.common.data.Artifact[] { file });
		root.setChildren(new com.ibm.ram.common.data.Artifact[] { folder });
		asset.setArtifactsRoot(root);
		// The root folder itself gets no link, and each folder's link comes before its children's
		// links, so two links are produced.
		List<Link<Artifact>> links = JAXBLinksUtil.getArtifactLinks(asset, ".xml");
		assertEquals(2, links.size());
		// The folder at path "/" yields "docs", and the file at "/docs" yields "docs/a.txt".
		assertEquals("internal/assets/G/1.0/artifactDetails/docs.xml", links.get(0).getHref());
		assertEquals(ArtifactType.FOLDER, links.get(0).getValue().getType());
		assertEquals("internal/assets/G/1.0/artifactDetails/docs/a.txt.xml", links.get(1).getHref());
		assertEquals(ArtifactType.FILE, links.get(1).getValue().getType());
	}

	@Test
	public void createURL() {
		// The base and the part are joined by a single slash, then the extension is appended.
		assertEquals("a/b/c/d.xml", JAXBLinksUtil.createURL("a/b", "c/d", ".xml"));
		// Slashes at either end of the part are trimmed, the base's trailing slash is not doubled,
		// and spaces become %20.
		assertEquals("http://h/ram/c%20d/e.xml", JAXBLinksUtil.createURL("http://h/ram/", "/c d/e/", ".xml"));
		// An extension already present is not added a second time.
		assertEquals("a/c.xml", JAXBLinksUtil.createURL("a", "c.xml", ".xml"));
		// The two-argument form only trims the trailing slash and adds no extension.
		assertEquals("a/c/d", JAXBLinksUtil.createURL("a", "c/d/"));
		// Without the flag, "%" is encoded itself, so "c%20d" becomes "c%2520d"; with true the
		// part is taken as already encoded.
		assertEquals("a/c%2520d", JAXBLinksUtil.createURL("a", "c%20d"));
		assertEquals("a/c%20d", JAXBLinksUtil.createURL("a", "c%20d", true));
		// An unencoded part that cannot be resolved falls back to plain concatenation.
		assertEquals("a/c d.json", JAXBLinksUtil.createURL("a", "c d", ".json", true));
	}

	@Test
	public void normalizeAndDenormalize() {
		String base = "http://h/ram/";
		// u1 is absolute under the base, other and plain are relative, and none has no href.
		Link<?> user = JAXBLinksUtil.getLink("u", base + "internal/users/u1.xml");
		Link<?> other = JAXBLinksUtil.getLink("o", "elsewhere/x.json");
		Link<?> plain = JAXBLinksUtil.getLink("p", "x.txt");
		Link<?> none = JAXBLinksUtil.getLink("n", null);
		// Null entries in the argument list are skipped.
		JAXBLinksUtil.normalizeLinks(base, user, null, other, plain, none);
		// The base prefix and the ".xml" extension are both removed.
		assertEquals("internal/users/u1", user.getHref());
		// The ".json" extension is removed even though the path is outside "internal/".
		assertEquals("elsewhere/x", other.getHref());
		// ".txt" is not removed, unlike ".xml" and ".json".
		assertEquals("x.txt", plain.getHref());
		assertNull(none.getHref());

		Link<?> kept = JAXBLinksUtil.getLink("k", base + "internal/users/u2.xml");
		// Only relative hrefs get the base and the extension; "kept" is already absolute and is
		// left as it is, ".xml" included.
		JAXBLinksUtil.denormalizeLinks(base, ".json", user, kept, null, none);
		assertEquals(base + "internal/users/u1.json", user.getHref());
		assertEquals(base + "internal/users/u2.xml", kept.getHref());
		assertNull(none.getHref());
		// Only the last ".xml" is removed.
		assertEquals("a.xml", JAXBLinksUtil.removeExtension("a.xml.xml"));
		assertNull(JAXBLinksUtil.removeExtension(null));
	}

	@Test
	public void urlHelpers() {
		// Slashes at either end are trimmed, and each segment is encoded while the "/" between
		// them is kept.
		assertEquals("x%20y/z", JAXButil.urlEncodePathSegments("/x y/z/"));
		// A space becomes %20 and "+" becomes %2B.
		assertEquals("a%20b%2Bc", JAXButil.urlEncode("a b+c"));
		// Decoding turns both "%20" and "+" into a space.
		assertEquals("a b c", JAXButil.urlDecode("a%20b+c"));
		assertNull(JAXButil.urlDecode(null));
		// The scheme, host and port are kept, and only the path is encoded.
		assertEquals("http://h:8080/a%20b/c", JAXButil.encodeURL("http://h:8080/a b/c"));
		assertTrue(RestUrls.isRestPrefix(RestUrls.INTERNAL));
		assertFalse(RestUrls.isRestPrefix("Internal"));
	}

	@Test
	public void equality() {
		Link<?> xml = JAXBLinksUtil.getLink("a", "internal/users/u1.xml");
		Link<?> json = JAXBLinksUtil.getLink("b", "internal/users/u1.json");
		// Link equality ignores the extension and the link names "a" and "b", and hashCode agrees.
		assertTrue(xml.equals(json));
		assertEquals(xml.hashCode(), json.hashCode());
		assertFalse(xml.equals(JAXBLinksUtil.getLink("a", "internal/users/u2.xml")));
		RelationshipLink rel = new RelationshipLink();
		rel.setHref("internal/users/u1.xml");
		// A RelationshipLink with the same href is still unequal, so the class must match as well.
		assertFalse(xml.equals(rel));
		assertFalse(xml.equals(JAXBLinksUtil.getLink("a", null)));
		// A null href is unequal to a set one, but two null hrefs are equal.
		assertTrue(JAXBLinksUtil.getLink("a", null).equals(JAXBLinksUtil.getLink("b", null)));

		Lifecycle l1 = new Lifecycle();
		l1.setHref("internal/communities/1/lifecycles/x.xml");
		l1.setIdentifier("x");
		Lifecycle l2 = new Lifecycle();
		l2.setHref("internal/communities/1/lifecycles/x");
		l2.setIdentifier("x");
		// Lifecycles compare their hrefs without the extension, as links do.
		assertTrue(l1.equals(l2));
		assertEquals(l1.hashCode(), l2.hashCode());
		Lifecycle l3 = new Lifecycle();
		l3.setIdentifier("y");
		Lifecycle l4 = new Lifecycle();
		l4.setIdentifier("z");
		// identifiersMatch compares identifiers only, so "y" and "z" differ.
		assertFalse(JAXButil.identifiersMatch(l3, l4));
		l2.setHref("elsewhere");
		// Matching identifiers are enough even when the hrefs differ.
		assertTrue(JAXButil.identifiersMatch(l1, l2));
		l2.setIdentifier(null);
		// A null identifier on the first argument never matches.
		assertFalse(JAXButil.identifiersMatch(l2, l1));

		// States and actions are equal by identifier within the same workflow.
		Link<Workflow> wf1 = JAXBLinksUtil.getLink("w", "internal/workflows/wf1.xml");
		Link<Workflow> wf1json = JAXBLinksUtil.getLink("w", "internal/workflows/wf1.json");
		Link<Workflow> wf2 = JAXBLinksUtil.getLink("w", "internal/workflows/wf2.xml");
		State s = state("draft", wf1);
		s.setName("Draft");
		// A state is equal by identifier plus workflow href without its extension; the name set on
		// s is ignored.
		assertTrue(s.equals(state("draft", wf1json)));
		assertEquals(s.hashCode(), state("draft", wf1json).hashCode());
		assertFalse(s.equals(state("draft", wf2)));
		assertFalse(s.equals(state("review", wf1)));
		// A state without a workflow is unequal to one that has a workflow.
		assertFalse(s.equals(state("draft", null)));
		Action a1 = new Action();
		a1.setIdentifier("ok");
		a1.setWorkflow(wf1);
		Action a2 = new Action();
		a2.setIdentifier("ok");
		a2.setWorkflow(wf1json);
		assertTrue(a1.equals(a2));
		assertEquals(a1.hashCode(), a2.hashCode());
		a2.setWorkflow(wf2);
		assertFalse(a1.equals(a2));
		Workflow w = workflow("wf1");
		w.setName("One");
		// Workflows compare by identifier only, so the name is ignored and a null identifier is
		// unequal.
		assertTrue(w.equals(workflow("wf1")));
		assertEquals(w.hashCode(), workflow("wf1").hashCode());
		assertFalse(w.equals(workflow("wf2")));
		assertFalse(w.equals(workflow(null)));
	}
}
