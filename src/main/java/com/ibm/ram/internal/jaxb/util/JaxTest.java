/*
 * Builds a sample Asset in memory, wraps it in a search result entry and an Atom feed, and prints
 * both as formatted XML to standard output. The private helpers create the literals and links that
 * main attaches to the asset. One JAXB context and marshaller serve both outputs, and the shared
 * namespace mapper's default namespace must be changed between the two marshal calls.
 */
package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.ObjectFactory;
import com.ibm.ram.internal.jaxb.RelationshipLink;
import com.ibm.ram.internal.jaxb.SearchResultEntry;
import com.ibm.ram.internal.jaxb.atom.EntryType;
import com.ibm.ram.internal.jaxb.atom.FeedType;

import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.purl.dc.elements._1.SimpleLiteral;

public class JaxTest {
	/**
	 * Wraps the string as the only content item of a new literal, which the asset uses for its
	 * title and description.
	 */
	private static SimpleLiteral getLiteral(String s) {
		SimpleLiteral l = new SimpleLiteral();
		l.getContent().add(s);
		return l;
	}

	/**
	 * Builds a link with title, href and rel set and no value object.
	 */
	private static Link getLink(String title, String ref, String rel) {
		Link r = new Link();
		r.setTitle(getLiteral(title));
		r.setHref(ref);
		r.setRel(rel);
		return r;
	}

	public static void main(String[] args) {
		Asset a = new Asset();
		a.setDescription(getLiteral("Description"));
		a.setCommunity(JAXBLinksUtil.getLink("Community Reference", "http://Community", "via", null));

		AssetIdentification id = new AssetIdentification();
		id.setGUID("GUID");
		id.setVersion("Version");
		a.setId(id);
		a.setTitle(getLiteral("Asset's Name"));
		a.setType(JAXBLinksUtil.getLink("Type", "http://asset/type", "related"));

		RelationshipLink rlink = new RelationshipLink();
		rlink.setTitle(getLiteral("Related Assets"));
		rlink.setRel("related");
		rlink.setHref("http://asset/related");

		a.getRelationships().add(rlink);
		a.getArtifacts().add(getLink("Artifacts", "http://asset/artifacts", "related"));
		a.setAvgRating(3.0);
		a.setRatings(getLink("Ratings", "http://asset/ratings", "related"));
		a.setForums(getLink("Forums", "http://asset/forums", "related"));
		a.getTags().add(getLink("TAgs", "http://asset/tags", "related"));
		a.getCategories().add(getLink("Categories", "http://asset/categories", "related"));
		a.setRatings(getLink("Ratings", "http://asset/ratings", "related"));

		SearchResultEntry e = new SearchResultEntry();
		e.setAsset(a);
		e.setRelevance(new BigInteger("1"));

		EntryType entry = JAXButil.createAtomEntry(e, null);
		// The feed holds the same entry object twice, so its XML shows two identical entries.
		EntryType entries[] = { entry, entry };
		FeedType feed = JAXButil.createAtomFeed(entries, "Feed Name", "Feed URL", JAXButil.getXMLCalendar(new java.util.Date()));
		try {
			// The context spans both generated packages, given as a colon-separated list and
			// loaded through the Asset class's loader.
			JAXBContext context = JAXBContext.newInstance("com.ibm.ram.internal.jaxb:com.ibm.ram.internal.jaxb.atom", a.getClass()
					.getClassLoader());
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			RAMJaxbNameSpaceMapper mapper = new RAMJaxbNameSpaceMapper();
			mapper.setDefaultNameSpace("http://xmlns.example/ecalm/ram/internal/v7.2");
			marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", mapper);

			ObjectFactory f = new ObjectFactory();
			// Wrapping the asset in a JAXBElement from the factory supplies the root element name
			// the marshaller needs.
			JAXBElement<Asset> jaxa = f.createAsset(a);
			marshaller.marshal(jaxa, System.out);

			JAXBElement<FeedType> fe = new com.ibm.ram.internal.jaxb.atom.ObjectFactory().createFeed(feed);

			// The mapper object is still registered on the marshaller, so changing it here makes
			// Atom the default namespace for the feed.
			mapper.setDefaultNameSpace("http://www.w3.org/2005/Atom");
			marshaller.marshal(fe, System.out);

		} catch (JAXBException ex) {
			// A failure in context creation or in either marshal call skips the remaining output.
			ex.printStackTrace();
		}
	}
}
