/*
 * Tests that domain objects turned into Atom entries and feeds by JAXButil survive a round trip
 * through XML. Each object is marshalled, unmarshalled and marshalled again, and the two XML
 * strings must match exactly. Single Atom elements are then pulled from the text with a
 * namespace-aware DOM parser and checked for their text or attributes, and FeedIterator walks the
 * payloads of feeds that were read back. Each test builds its own fixtures through the small
 * helpers, so the only shared state is the constant factory and base URL.
 */
package com.ibm.ram.internal.jaxb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.internal.jaxb.Artifact;
import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.Comment;
import com.ibm.ram.internal.jaxb.Community;
import com.ibm.ram.internal.jaxb.Lifecycle;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.Policy;
import com.ibm.ram.internal.jaxb.PolicyResult;
import com.ibm.ram.internal.jaxb.RelationshipLink;
import com.ibm.ram.internal.jaxb.SearchResult;
import com.ibm.ram.internal.jaxb.SearchResultEntry;
import com.ibm.ram.internal.jaxb.StateConfiguration;
import com.ibm.ram.internal.jaxb.StateHistory;
import com.ibm.ram.internal.jaxb.User;
import com.ibm.ram.internal.jaxb.UserGroup;
import com.ibm.ram.internal.jaxb.Vote;
import com.ibm.ram.internal.jaxb.VoteChoice;
import com.ibm.ram.internal.jaxb.Workflow;
import com.ibm.ram.internal.jaxb.atom.EntryType;
import com.ibm.ram.internal.jaxb.atom.FeedType;
import com.ibm.ram.internal.jaxb.atom.ObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.NoSuchElementException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.omg.ras.v2.AssetIDType;
import org.omg.ras.v2.RelatedAssetType;
import org.purl.dc.elements._1.SimpleLiteral;
import org.w3c.dom.Element;

public class AtomFeedTest {

	/**
	 * Wraps EntryType and FeedType values as Atom entry and feed elements before they are
	 * marshalled.
	 */
	private static final ObjectFactory ATOM = new ObjectFactory();
	/**
	 * Base URL handed to the builders; the expected ids below come out without it, except in the
	 * relationship case, where a URL built from it is passed in.
	 */
	private static final String BASE = "http://host/base/";

	/**
	 * Every XML string the tests compare comes from this one marshaller, so the string-equality
	 * checks depend on a single configuration.
	 */
	private static String write(Object o) throws Exception {
		StringWriter w = new StringWriter();
		JAXButil.getXMLMarshaller(null).marshal(o, w);
		return w.toString();
	}

	/** Reads the XML back and checks that the copy writes the same XML. */
	private static Object readBack(String xml) throws Exception {
		// The comparison is exact string equality, so any change in prefix, attribute order or
		// whitespace between two marshalling runs fails it.
		Object back = JAXButil.getXMLunMarshaller().unmarshal(new StringReader(xml));
		assertEquals(xml, write(back));
		// The value is unwrapped so that callers can cast straight to EntryType or FeedType.
		return back instanceof JAXBElement ? ((JAXBElement<?>) back).getValue() : back;
	}

	/**
	 * Namespace awareness makes the match go by namespace URI, not prefix; item returns null when
	 * there are fewer matches than index, and assertNotNull further down depends on that.
	 */
	private static Element element(String xml, String ns, String name, int index) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return (Element) f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")))
				.getElementsByTagNameNS(ns, name).item(index);
	}

	/**
	 * The index counts matches in document order across the whole text, so feed-level elements
	 * come before entry elements; for example, title 1 is the first entry's title in a feed.
	 */
	private static Element atom(String xml, String name, int index) throws Exception {
		return element(xml, RAMJaxbNameSpaceMapper.URI_ATOM, name, index);
	}

	private static XMLGregorianCalendar date(String s) throws Exception {
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(s);
	}

	private static <T> Link<T> link(String title, String href, T value) {
		return JAXBLinksUtil.getLink(title, href, value);
	}

	/**
	 * The GUID is fixed at "G", so entry ids read "G/" plus the version. The single owner link's
	 * title is expected as the Atom author name, and a null modified leaves lastModified unset,
	 * which exercises the feed date fallbacks.
	 */
	private static Asset asset(String version, String title, String modified) throws Exception {
		Asset a = new Asset();
		AssetIdentification id = new AssetIdentification();
		id.setGUID("G");
		id.setVersion(version);
		a.setId(id);
		a.setTitle(JAXButil.getSimpleLiteral(title));
		a.setDescription(JAXButil.getSimpleLiteral("Desc"));
		a.getOwners().add(link("Owner One", "internal/users/o1", (User) null));
		a.setLastModified(modified == null ? null : date(modified));
		return a;
	}

	private static SearchResultEntry searchEntry(Asset a) {
		SearchResultEntry e = new SearchResultEntry();
		e.setAsset(a);
		e.setRelevance(BigInteger.ONE);
		return e;
	}

	/**
	 * Each case row holds the built entry, the expected payload class and the expected Atom id,
	 * title and summary.
	 */
	@Test
	public void everyEntryIsWrittenAndReadBackWithItsContent() throws Exception {
		Asset a = asset("1", "Asset T", "2020-01-01T10:00:00Z");
		RelationshipLink rel = new RelationshipLink();
		rel.setTitle(JAXButil.getSimpleLiteral("Rel"));
		rel.setHref("internal/assets/O/1.xml");
		RelatedAssetType ra = new RelatedAssetType();
		ra.setAssetName("Other");
		rel.setRelationship(ra);
		User u = new User();
		u.setIdentifier("u1");
		u.setName("User One");
		u.setEmail("u@x");
		u.setPhone("123");
		u.setImageURL("images/u1.gif");
		UserGroup g = new UserGroup();
		g.setIdentifier("g1");
		g.setName("Group");
		g.setDescription("Group desc");
		Policy p = new Policy();
		p.setIdentifier("p1");
		p.setName("Policy");
		p.setDescription("Policy desc");
		p.setGovernor(link("Gov", "internal/governors/g1.xml", null));
		Artifact art = new Artifact();
		art.setName("a.txt");
		art.setPath("docs");
		art.setLabel("Label");
		Artifact bare = new Artifact();
		bare.setName("b.txt");
		Lifecycle lc = new Lifecycle();
		lc.setIdentifier("lc1");
		lc.setName("LC");
		lc.setDescription("LC desc");
		lc.setCommunity(link("Community", "internal/communities/1.xml", (Community) null));
		Workflow wf = new Workflow();
		wf.setIdentifier("wf1");
		wf.setName("WF");
		wf.setDescription("WF desc");

		// In the relationship row the summary joins asset title, link title and related asset name
		// with slashes. An artifact with a path gives id "docs/a.txt", title "docs" and summary
		// "a.txt - Label"; without path or label it gives id "b.txt", an empty title and summary
		// "b.txt".
		Object[][] cases = {
				{ JAXButil.createAtomEntry(searchEntry(a), BASE), SearchResultEntry.class, "G/1", "Asset T", "Desc" },
				{ JAXButil.createAtomEntry(a, BASE), Asset.class, "G/1", "Asset T", "Desc" },
				{ JAXButil.createAtomEntry(rel, a, BASE + "r"), RelationshipLink.class, BASE + "r", "Rel", "Asset T/Rel/Other" },
				{ JAXButil.createAtomEntry(u, BASE), User.class, "u1", "User One", "email: u@x, phone: 123" },
				{ JAXButil.createAtomEntry(g, BASE), UserGroup.class, "g1", "Group", "Group desc" },
				{ JAXButil.createAtomEntry(p, BASE), Policy.class, "p1", "Policy", "Policy desc" },
				{ JAXButil.createAtomEntry(a, art, BASE, ".xml"), Artifact.class, "docs/a.txt", "docs", "a.txt - Label" },
				{ JAXButil.createAtomEntry(a, bare, BASE, ".xml"), Artifact.class, "b.txt", "", "b.txt" },
				{ JAXButil.createAtomEntry(lc, BASE), Lifecycle.class, "lc1", "LC", "LC desc" },
				{ JAXButil.createAtomEntry(wf, BASE), Workflow.class, "wf1", "WF", "WF desc" } };
		for (Object[] c : cases) {
			String xml = write(ATOM.createEntry((EntryType) c[0]));
			EntryType back = (EntryType) readBack(xml);
			// Each entry must carry exactly one content item after the round trip.
			assertEquals(1, back.getContent().getContent().size());
			Object content = back.getContent().getContent().get(0);
			// Content can come back as a JAXBElement or as the bean itself, so it is unwrapped
			// before its class is compared.
			assertEquals(c[1], (content instanceof JAXBElement ? ((JAXBElement<?>) content).getValue() : content).getClass());
			assertEquals(c[2], atom(xml, "id", 0).getTextContent());
			assertEquals(c[3], atom(xml, "title", 0).getTextContent());
			assertEquals(c[4], atom(xml, "summary", 0).getTextContent());
		}
		String search = write(ATOM.createEntry((EntryType) cases[0][0]));
		// Author name comes from the first owner link's title, and updated from the asset's
		// lastModified.
		assertEquals("Owner One", atom(search, "name", 0).getTextContent());
		assertEquals("2020-01-01T10:00:00Z", atom(search, "updated", 0).getTextContent());
		String user = write(ATOM.createEntry((EntryType) cases[3][0]));
		// The user's image URL is expected as the entry's second link, marked as an enclosure.
		assertEquals("images/u1.gif", atom(user, "link", 1).getAttribute("href"));
		assertEquals("enclosure", atom(user, "link", 1).getAttribute("rel"));
		// The lifecycle link is derived from the community href: "internal/communities/1.xml"
		// loses ".xml" and gains "/lifecycles/lc1.xml".
		assertEquals("internal/communities/1/lifecycles/lc1.xml",
				atom(write(ATOM.createEntry((EntryType) cases[8][0])), "link", 0).getAttribute("href"));
		FeedType rels = JAXButil.createAtomFeed(new EntryType[] { (EntryType) cases[2][0] }, "R", BASE, date("2020-01-01T00:00:00Z"));
		// The same check runs on the feed as built and on its XML copy, so the related asset name
		// must survive unmarshalling.
		for (FeedType f : new FeedType[] { rels, (FeedType) readBack(write(ATOM.createFeed(rels))) }) {
			assertEquals("Other", new FeedIterator<RelationshipLink>(f).next().getRelationship().getAssetName());
		}
	}

	@Test
	public void searchResultFeedIsReadBackAndWalked() throws Exception {
		SearchResult sr = new SearchResult();
		sr.getAssetEntry().add(searchEntry(asset("1", "First", "2020-01-01T10:00:00Z")));
		sr.getAssetEntry().add(searchEntry(asset("2", "Second", "2020-01-01T11:00:00Z")));
		// Building the feed moves the entries out of the SearchResult, which the next line checks
		// by expecting it empty.
		FeedType feed = JAXButil.createAtomFeed(sr, "Results", "http://host/search here?q=x", Calendar.getInstance(), BASE);
		assertTrue(sr.getAssetEntry().isEmpty());

		String xml = write(ATOM.createFeed(feed));
		FeedType back = (FeedType) readBack(xml);
		// Feed updated is the newest lastModified among entries (11:00 beats 10:00), not the
		// Calendar passed in.
		assertEquals("2020-01-01T11:00:00Z", atom(xml, "updated", 0).getTextContent());
		// Generator text carries the host taken from the feed URL in parentheses.
		assertEquals("RAM 7.x:(host)", atom(xml, "generator", 0).getTextContent());
		// On xml:base the space in the path becomes %20 while the query is kept unchanged.
		assertEquals("http://host/search%20here?q=x", atom(xml, "feed", 0).getAttributeNS(RAMJaxbNameSpaceMapper.URI_XML, "base"));
		assertEquals("http://srv:9080", JAXButil.encodeURL("http://srv:9080"));
		// The SearchResult itself rides along as the feed's first extension element.
		assertTrue(((JAXBElement<?>) back.getAny().get(0)).getValue() instanceof SearchResult);

		// Walks both entries, then expects NoSuchElementException past the end, a rewind by reset,
		// no support for remove, and an empty iterator of size 0 for a null feed.
		FeedIterator<SearchResultEntry> it = new FeedIterator<SearchResultEntry>(back);
		assertEquals(2, it.getSize());
		assertEquals("First", JAXButil.toString(it.next().getAsset().getTitle()));
		assertEquals("Second", JAXButil.toString(it.next().getAsset().getTitle()));
		assertFalse(it.hasNext());
		try {
			it.next();
			fail();
		} catch (NoSuchElementException e) {
		}
		it.reset();
		assertEquals("First", JAXButil.toString(it.next().getAsset().getTitle()));
		try {
			it.remove();
			fail();
		} catch (UnsupportedOperationException e) {
		}
		assertFalse(new FeedIterator<Object>(null).hasNext());
		assertEquals(0, new FeedIterator<Object>(null).getSize());
	}

	@Test
	public void entriesFeedTakesTheNewestEntryTime() throws Exception {
		// Worked example: entries dated 10:00, undated and 09:00 against lastUpdated in 2000 give
		// a feed updated of 10:00; the undated entry is skipped and the older lastUpdated loses.
		XMLGregorianCalendar lastUpdated = date("2000-01-01T00:00:00Z");
		EntryType ten = JAXButil.createAtomEntry(asset("1", "A", "2020-01-01T10:00:00Z"), null);
		EntryType none = JAXButil.createAtomEntry(asset("2", "B", null), null);
		EntryType nine = JAXButil.createAtomEntry(asset("3", "C", "2020-01-01T09:00:00Z"), null);
		FeedType feed = JAXButil.createAtomFeed(new EntryType[] { ten, none, nine }, "N", "relative/url", lastUpdated);
		assertEquals(date("2020-01-01T10:00:00Z"), feed.getUpdated().getValue());
		String xml = write(ATOM.createFeed(feed));
		// A relative feed URL has no host, so the generator's parentheses are empty.
		assertEquals("RAM 7.x:()", atom(xml, "generator", 0).getTextContent());
		assertEquals(3, ((FeedType) readBack(xml)).getEntry().size());

		// When no entry has a date, updated falls back to the current time rather than
		// lastUpdated; the one-second margin absorbs clock granularity.
		long before = System.currentTimeMillis() - 1000;
		FeedType undated = JAXButil.createAtomFeed(new EntryType[] { none }, "N", "relative/url", lastUpdated);
		assertTrue(JAXButil.getDate(undated.getUpdated().getValue()).getTime() >= before);

		SearchResult sr = new SearchResult();
		sr.getAssetEntry().add(searchEntry(asset("1", "A", "2020-01-01T10:00:00Z")));
		sr.getAssetEntry().add(searchEntry(asset("2", "B", null)));
		// A search result feed with a null base still takes 10:00 from the one dated entry.
		assertEquals(date("2020-01-01T10:00:00Z"), JAXButil.createAtomFeed(sr, "N", "relative/url", Calendar.getInstance(), null).getUpdated().getValue());
	}

	/**
	 * A comment is attached through a link only when one is given, so the reject and withdrawn
	 * votes below carry none.
	 */
	private static Vote vote(String choice, boolean withdrawn, Comment comment) {
		Vote v = new Vote();
		VoteChoice c = new VoteChoice();
		c.setValue(choice);
		v.setChoice(c);
		v.setWithdrawn(withdrawn);
		if (comment != null) {
			v.setComment(link("Comment", "c", comment));
		}
		return v;
	}

	/**
	 * The html flag decides whether the comment's summary is marked as HTML in the comments feed.
	 */
	private static Comment comment(String id, String body, boolean html) throws Exception {
		Comment c = new Comment();
		c.setIdentifier(id);
		c.setBody(body);
		c.setHTML(html);
		c.setSubmitter(link("Submitter", "internal/users/s", (User) null));
		c.setLastModified(date("2020-01-01T08:00:00Z"));
		return c;
	}

	@Test
	public void historyAndCommentFeeds() throws Exception {
		StateHistory h = new StateHistory();
		h.setIdentifier("7");
		h.setAsset(link("Asset", "internal/assets/G/1.xml", (Asset) null));
		h.setStartDate(date("2020-01-01T07:00:00Z"));
		StateConfiguration sc = new StateConfiguration();
		sc.setState(link("Draft", "internal/states/1", null));
		h.setStateConfiguration(sc);
		// Fixture: one direct comment; votes approve, reject and withdrawn approve; two policy
		// results, one obsolete.
		h.getComments().add(link("Comment", "c1", comment("c1", "plain body", false)));
		h.getVotes().add(vote(VoteChoice.APPROVE, false, comment("c2", "<b>html</b>", true)));
		h.getVotes().add(vote(VoteChoice.REJECT, false, null));
		h.getVotes().add(vote(VoteChoice.APPROVE, true, null));
		PolicyResult obsolete = new PolicyResult();
		obsolete.setObsolete(true);
		h.getPolicyResults().add(obsolete);
		h.getPolicyResults().add(new PolicyResult());

		String xml = write(ATOM.createFeed(JAXButil.createAtomFeed(new StateHistory[] { h }, BASE)));
		FeedType back = (FeedType) readBack(xml);
		// Entry title joins the state link's title and the history start date.
		assertEquals("History in state : Draft 2020-01-01T07:00:00Z", atom(xml, "title", 1).getTextContent());
		Element summary = atom(xml, "summary", 0);
		assertEquals("html", summary.getAttribute("type"));
		// Counts of one each mean the withdrawn approval and the obsolete policy result are left
		// out of the summary table.
		assertTrue(summary.getTextContent(), summary.getTextContent().contains("Approved (1)</th><th>Rejected (1)</th><th>Policy Results (1)"));
		// History link derived from the asset href: ".xml" stripped, then "/stateHistories/7.xml"
		// appended.
		assertEquals("internal/assets/G/1/stateHistories/7.xml", atom(xml, "link", 2).getAttribute("href"));
		// All three votes, the withdrawn one included, survive the round trip.
		assertEquals(3, new FeedIterator<StateHistory>(back).next().getVotes().size());

		// The comments feed lists the history's own comment links first, then comments reached
		// through votes; a vote without a comment adds nothing, so c1 then c2 is the whole feed.
		xml = write(ATOM.createFeed(JAXButil.createCommentsAtomFeed(h, BASE)));
		FeedIterator<Comment> comments = new FeedIterator<Comment>((FeedType) readBack(xml));
		assertEquals("c1", comments.next().getIdentifier());
		assertEquals("c2", comments.next().getIdentifier());
		assertFalse(comments.hasNext());
		// Comment links nest under the history path derived above.
		assertEquals("internal/assets/G/1/stateHistories/7/comments/c1.xml", atom(xml, "link", 2).getAttribute("href"));
		assertEquals("Comment from Submitter at 2020-01-01T08:00:00Z", atom(xml, "title", 1).getTextContent());
		// A plain body gives a summary with no type attribute, while an HTML body is marked html
		// and its markup kept as text.
		assertFalse(atom(xml, "summary", 0).hasAttribute("type"));
		assertEquals("html", atom(xml, "summary", 1).getAttribute("type"));
		assertEquals("<b>html</b>", atom(xml, "summary", 1).getTextContent());
	}

	@Test
	public void rasAndDublinCoreTypesBindThroughTheirOwnPackages() throws Exception {
		JAXBContext ras = JAXBContext.newInstance("org.omg.ras.v2");
		org.omg.ras.v2.ObjectFactory of = new org.omg.ras.v2.ObjectFactory();
		AssetIDType id = of.createAssetIDType();
		id.setGuid("G");
		id.setVersion("1");
		RelatedAssetType related = of.createRelatedAssetType();
		related.setAssetName("Other");
		related.setAssetId(id);
		related.setAref("ref");
		// Each RAS root element must marshal under the RAS namespace with its own local name, read
		// back to the same QName, and re-marshal to the same text.
		for (JAXBElement<?> e : new JAXBElement<?>[] { of.createRelatedAsset(related), of.createId(id), of.createState("Approved") }) {
			StringWriter w = new StringWriter();
			ras.createMarshaller().marshal(e, w);
			assertNotNull(w.toString(), element(w.toString(), RAMJaxbNameSpaceMapper.URI_RAS, e.getName().getLocalPart(), 0));
			JAXBElement<?> back = (JAXBElement<?>) ras.createUnmarshaller().unmarshal(new StringReader(w.toString()));
			assertEquals(e.getName(), back.getName());
			StringWriter again = new StringWriter();
			ras.createMarshaller().marshal(back, again);
			assertEquals(w.toString(), again.toString());
		}

		SimpleLiteral title = JAXButil.getSimpleLiteral("A title");
		title.setLang("en");
		JAXBContext dc = JAXBContext.newInstance(SimpleLiteral.class);
		StringWriter w = new StringWriter();
		Marshaller m = dc.createMarshaller();
		// The literal is wrapped explicitly as dc:title and read back by declared type, checking
		// that both text and lang survive.
		m.marshal(new JAXBElement<SimpleLiteral>(new QName(RAMJaxbNameSpaceMapper.URI_DC, "title"), SimpleLiteral.class, title), w);
		SimpleLiteral back = dc.createUnmarshaller().unmarshal(new StreamSource(new StringReader(w.toString())), SimpleLiteral.class).getValue();
		assertEquals("A title", JAXButil.toString(back));
		assertEquals("en", back.getLang());
	}
}
