/*
 * Checks JAXBRichLinksUtil, which turns the asset manifest model and the EMF attribute and
 * classification objects into JAXB artifacts, attributes, category schemas and categories with
 * hrefs. Artifact links come from a depth-first walk of the asset's solution tree. A file's size
 * and date are taken from an ArtifactDetail attached through ArtifactAdapter, with fallbacks when
 * none is attached. Schema and category identifiers are derived from the EMF resource URI, so
 * schemas must be placed in a Resource inside a ResourceSet before lookup.
 */
package com.ibm.ram.internal.jaxb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ram.common.emf.ArtifactDetail;
import com.ibm.ram.common.emf.Attribute;
import com.ibm.ram.common.emf.util.ArtifactAdapter;
import com.ibm.ram.common.util.AttributeConstants;
import com.ibm.ram.defaultprofile.Asset;
import com.ibm.ram.defaultprofile.ClassificationSchema;
import com.ibm.ram.defaultprofile.Description;
import com.ibm.ram.defaultprofile.NodeDescriptor;
import com.ibm.ram.defaultprofile.Reference;
import com.ibm.ram.defaultprofile.ReferenceKind;
import com.ibm.ram.defaultprofile.Solution;
import com.ibm.ram.internal.jaxb.Artifact;
import com.ibm.ram.internal.jaxb.ArtifactType;
import com.ibm.ram.internal.jaxb.AssetAttribute;
import com.ibm.ram.internal.jaxb.AttributeType;
import com.ibm.ram.internal.jaxb.Category;
import com.ibm.ram.internal.jaxb.CategorySchema;
import com.ibm.ram.internal.jaxb.Link;

import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Test;

public class JAXBRichLinksUtilTest {

	/**
	 * Used both as the classification schema's resource URI and as the prefix of the attribute
	 * URI.
	 */
	private static final String SCHEMA_URI = "http://example.com/schemas/colors";

	/**
	 * Adds the new artifact to the given child list and gives it the label name + " label", which
	 * the walk is checked to carry over.
	 */
	private static com.ibm.ram.defaultprofile.Artifact artifact(List<com.ibm.ram.defaultprofile.Artifact> parent, String name, String type) {
		com.ibm.ram.defaultprofile.Artifact a = new com.ibm.ram.defaultprofile.Artifact();
		a.setName(name);
		a.setLabel(name + " label");
		a.setType(type);
		parent.add(a);
		return a;
	}

	/**
	 * The Solution starts empty; getArtifactLinks reads the top-level artifacts from it.
	 */
	private static Asset asset() {
		Asset asset = new Asset();
		asset.setId("G");
		asset.setVersion("1.0");
		asset.setSolution(new Solution());
		return asset;
	}

	/**
	 * Nodes nest through getSpecific(), and each node's EMF URI fragment is what getCategory
	 * resolves.
	 */
	private static NodeDescriptor node(List<com.ibm.ram.defaultprofile.Descriptor> parent, String name) {
		NodeDescriptor node = new NodeDescriptor();
		node.setName(name);
		parent.add(node);
		return node;
	}

	/**
	 * The schema must sit in a resource with a URI, because getCategorySchema derives the
	 * identifier from it and getCategory resolves fragments against it.
	 */
	private static ClassificationSchema schemaIn(String resourceURI) {
		ClassificationSchema cs = new ClassificationSchema();
		cs.setName("Colors");
		ResourceSet rSet = new ResourceSetImpl();
		Resource resource = new ResourceImpl(URI.createURI(resourceURI));
		rSet.getResources().add(resource);
		resource.getContents().add(cs);
		return cs;
	}

	@Test
	public void artifactLinksWalkTheManifestTree() {
		Asset asset = asset();
		com.ibm.ram.defaultprofile.Artifact docs = artifact(asset.getSolution().getArtifact(), "docs", "folder");
		com.ibm.ram.defaultprofile.Artifact file = artifact(docs.getArtifact(), "a b.txt", "text/plain");
		Description description = new Description();
		description.setValue("the file");
		file.setDescription(description);
		Reference reference = new Reference();
		reference.setValue("docs/a.txt");
		ReferenceKind kind = new ReferenceKind();
		kind.setName("internal");
		reference.setReferenceKind(kind);
		Description refDescription = new Description();
		refDescription.setValue("stored copy");
		reference.setDescription(refDescription);
		file.setReference(reference);
		ArtifactDetail detail = new ArtifactDetail();
		detail.setLastModifiedDate(new Date(1000000000000L));
		detail.setSize(42);
		// The detail is registered on the asset's adapter, keyed by the artifact, and is read back
		// for the file's size and last-modified date.
		ArtifactAdapter.getAdapter(asset).setArtifactDetail(file, detail);
		com.ibm.ram.defaultprofile.Artifact sub = artifact(docs.getArtifact(), "sub", "folder");
		artifact(sub.getArtifact(), "b.txt", "text/plain");
		artifact(asset.getSolution().getArtifact(), "site", "url");

		// The walk is depth-first pre-order: docs, a b.txt, sub, b.txt, then site.
		List<Link<Artifact>> links = JAXBRichLinksUtil.getArtifactLinks(asset, "http://host/", ".xml");

		String[] names = { "docs", "a b.txt", "sub", "b.txt", "site" };
		// A path is the names of the parent folders joined by "/", and is empty at the top level.
		String[] paths = { "", "docs", "docs", "docs/sub", "" };
		assertEquals(names.length, links.size());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], links.get(i).getValue().getName());
			assertEquals(paths[i], links.get(i).getValue().getPath());
			assertEquals(names[i] + " label", links.get(i).getValue().getLabel());
		}
		Artifact a = links.get(1).getValue();
		// The type "folder" maps to FOLDER and "url" to URL, while any other type maps to FILE and
		// is kept as the MIME type.
		assertEquals(ArtifactType.FILE, a.getType());
		assertEquals("text/plain", a.getMimeType());
		assertEquals("the file", a.getDescription());
		assertEquals(Long.valueOf(42), a.getSize());
		assertEquals(1000000000000L, a.getLastModified().toGregorianCalendar().getTimeInMillis());
		assertEquals("internal", a.getReference().getKind());
		assertEquals("docs/a.txt", a.getReference().getValue());
		assertEquals("stored copy", a.getReference().getDescription());
		// The href encodes the name ("a%20b.txt") and matches the link's own href.
		assertEquals("internal/assets/G/1.0/artifactDetails/docs/a%20b.txt.xml", a.getHref());
		assertEquals(a.getHref(), links.get(1).getHref());
		assertEquals(ArtifactType.FOLDER, links.get(0).getValue().getType());
		assertEquals(ArtifactType.URL, links.get(4).getValue().getType());
		assertEquals("internal/assets/G/1.0/artifactDetails/site.xml", links.get(4).getHref());
	}

	@Test
	public void artifactLinksFallBackWithoutSolutionOrDetail() {
		Asset asset = asset();
		asset.setSolution(null);
		// With no solution there is nothing to walk, so the result is an empty list rather than an
		// error.
		assertTrue(JAXBRichLinksUtil.getArtifactLinks(asset, "http://host/", ".xml").isEmpty());

		// A file without a detail takes the asset's date, or else now, and size 0.
		asset = asset();
		// This date is the fallback last-modified time for files that have no detail.
		asset.setDataAsDate(new Date(5000L));
		artifact(asset.getSolution().getArtifact(), "a.txt", "text/plain");
		artifact(asset.getSolution().getArtifact(), "cached", "url_cache");
		List<Link<Artifact>> links = JAXBRichLinksUtil.getArtifactLinks(asset, "http://host/", ".xml");
		assertEquals(5000L, links.get(0).getValue().getLastModified().toGregorianCalendar().getTimeInMillis());
		// A file with no detail gets size 0 and no reference.
		assertEquals(Long.valueOf(0), links.get(0).getValue().getSize());
		assertNull(links.get(0).getValue().getReference());
		assertEquals(ArtifactType.URL, links.get(1).getValue().getType());
		// The "url_cache" type also maps to URL, and URLs get no size at all.
		assertNull(links.get(1).getValue().getSize());

		asset = asset();
		artifact(asset.getSolution().getArtifact(), "a.txt", "text/plain");
		long before = System.currentTimeMillis();
		// With neither a detail nor an asset date, the current time is used, so it must fall
		// between the two clock readings.
		long modified = JAXBRichLinksUtil.getArtifactLinks(asset, "http://host/", ".xml").get(0).getValue().getLastModified().toGregorianCalendar().getTimeInMillis();
		assertTrue(modified >= before && modified <= System.currentTimeMillis());
	}

	@Test
	public void attributeTypesMapOneToOne() {
		ResourceSet rSet = new ResourceSetImpl();
		Attribute attribute = new Attribute();
		attribute.setName("Color");
		attribute.setDescription("paint");
		attribute.setUriString(SCHEMA_URI + "#color");
		// The array is indexed by ordinal, so its order must follow the declaration order of
		// AttributeConstants.Type.
		String[] expected = { "TEXT", "BOOLEAN", "DATE", "LINK", "NUMBER", "USER", "XML" };
		for (AttributeConstants.Type type : AttributeConstants.Type.values()) {
			attribute.setAttributeType(type);
			AssetAttribute result = JAXBRichLinksUtil.getAttribute(attribute, rSet, ".xml");
			assertEquals(AttributeType.valueOf(expected[type.ordinal()]), result.getType());
		}
		AssetAttribute result = JAXBRichLinksUtil.getAttribute(attribute, rSet, ".xml");
		assertEquals("Color", result.getName());
		assertEquals("paint", result.getDescription());
		// The identifier is the attribute's full URI string, fragment included.
		assertEquals(SCHEMA_URI + "#color", result.getIdentifier());
		assertTrue(result.getHref().startsWith("internal/attributes/"));

		// A null attribute type is required to throw NullPointerException.
		attribute.setAttributeType(null);
		try {
			JAXBRichLinksUtil.getAttribute(attribute, rSet, ".xml");
			fail("a null type must throw");
		} catch (NullPointerException e) {
			// expected
		}
	}

	@Test
	public void categorySchemaIdentifierDropsTrailingSlashThenHash() {
		// The trailing "/" is dropped from the resource URI to form the identifier.
		CategorySchema schema = JAXBRichLinksUtil.getCategorySchema(schemaIn(SCHEMA_URI + "/"), "http://host/", ".xml");
		assertEquals(SCHEMA_URI, schema.getIdentifier());
		assertEquals("Colors", schema.getName());
		assertEquals("http://host/", schema.getBase());
		assertTrue(schema.getHref().startsWith("internal/categorySchemas/"));
		// For "#/" the slash is dropped first, and then the "#" that is left at the end.
		assertEquals(SCHEMA_URI, JAXBRichLinksUtil.getCategorySchema(schemaIn(SCHEMA_URI + "#/"), "b", ".xml").getIdentifier());
		// For "/#" only the "#" is dropped, because the string did not end in "/" when the slash
		// check ran.
		assertEquals(SCHEMA_URI + "/", JAXBRichLinksUtil.getCategorySchema(schemaIn(SCHEMA_URI + "/#"), "b", ".xml").getIdentifier());
	}

	@Test
	public void categoryIsFoundByItsUriAtAnyDepth() {
		ClassificationSchema cs = schemaIn(SCHEMA_URI);
		NodeDescriptor warm = node(cs.getDescriptor(), "Warm");
		node(warm.getSpecific(), "Red");
		NodeDescriptor orange = node(warm.getSpecific(), "Orange");
		node(cs.getDescriptor(), "Cold");
		Resource resource = cs.eResource();

		// The category URI is the schema URI, "#", and the node's EMF fragment, so nested nodes
		// such as Orange under Warm are found.
		Category category = JAXBRichLinksUtil.getCategory(cs, SCHEMA_URI + '#' + resource.getURIFragment(orange), "http://host/", ".xml");
		assertEquals("Orange", category.getName());
		assertEquals("http://host/", category.getBase());
		// The category carries a link to its schema, whose value holds the schema identifier.
		assertEquals(SCHEMA_URI, category.getCategorySchema().getValue().getIdentifier());
		assertEquals("Warm", JAXBRichLinksUtil.getCategory(cs, SCHEMA_URI + '#' + resource.getURIFragment(warm), "b", ".xml").getName());
		// A fragment that points past the existing descriptors gives null.
		assertNull(JAXBRichLinksUtil.getCategory(cs, SCHEMA_URI + "#//@descriptor.7", "b", ".xml"));
		// A plain name with no schema URI or fragment gives null.
		assertNull(JAXBRichLinksUtil.getCategory(cs, "Orange", "b", ".xml"));
	}
}
