/*
 * Converts repository model objects into JAXB transfer objects, each tied to a REST link built by
 * JAXBLinksUtil; the model objects are an asset's solution artifacts, its attributes and its
 * classification schemas. getArtifactLinks walks the artifact tree depth-first. It adds one link
 * per artifact, parents before children, to a single list that is shared across the recursion.
 * getCategorySchema and getCategory take a schema identifier from the schema's resource URI and
 * strip a trailing slash and then a trailing hash. getCategory then searches the descriptor tree
 * for the node whose own URI, the schema URI plus '#' plus the node's fragment, equals the one
 * given.
 */
package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.common.emf.ArtifactDetail;
import com.ibm.ram.common.emf.Attribute;
import com.ibm.ram.common.emf.util.ArtifactAdapter;
import com.ibm.ram.common.util.AttributeConstants;
import com.ibm.ram.common.util.ManifestAccessor;
import com.ibm.ram.defaultprofile.Asset;
import com.ibm.ram.defaultprofile.ClassificationSchema;
import com.ibm.ram.defaultprofile.Descriptor;
import com.ibm.ram.defaultprofile.NodeDescriptor;
import com.ibm.ram.defaultprofile.util.Utilities;
import com.ibm.ram.internal.jaxb.Artifact;
import com.ibm.ram.internal.jaxb.ArtifactReference;
import com.ibm.ram.internal.jaxb.ArtifactType;
import com.ibm.ram.internal.jaxb.AssetAttribute;
import com.ibm.ram.internal.jaxb.AttributeType;
import com.ibm.ram.internal.jaxb.Category;
import com.ibm.ram.internal.jaxb.CategorySchema;
import com.ibm.ram.internal.jaxb.Link;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Utility for creating JAXB objects for making REST URI's
 *
 */
public class JAXBRichLinksUtil {
	
	protected static Logger LOGGER = Logger.getLogger(JAXBRichLinksUtil.class);

	/**
	 * Creates a list of links for each of the assets artifacts, including nested ones
	 */
	public static List<Link<Artifact>> getArtifactLinks(Asset asset, String baseURL, String extension) {
		// With no solution there are no artifacts to list. The returned list is the shared
		// immutable empty list, so callers must not add to it.
		if (asset.getSolution() != null) {
			// A fresh list is passed in, and the recursive helper adds to it and returns that same
			// list.
			return getArtifactLinks(asset, asset.getSolution().getArtifact(), new ArrayList(), baseURL, extension);
		}
		else {
			return Collections.EMPTY_LIST;
		}
	}
	
	private static List<Link<Artifact>> getArtifactLinks(Asset asset, List<com.ibm.ram.defaultprofile.Artifact> artifacts, List<Link<Artifact>> ret, String baseURL, String extension) {
		
		if (artifacts != null   ) {
			ArtifactAdapter adapter = ArtifactAdapter.getAdapter(asset);
			for (com.ibm.ram.defaultprofile.Artifact artifactSDO : artifacts) {
				Artifact artifact = new Artifact();
				String pathIncludingName = artifactSDO.computePathInSolution("/");
				
				//remove the actual file name store the rest as the file path
				String path =pathIncludingName.substring(0, pathIncludingName.lastIndexOf("/"));
				// computePathInSolution ends with the file name. For "/docs/readme.txt" the
				// substring keeps "/docs" and this step removes the leading slash, giving "docs".
				// A top-level "/readme.txt" gives an empty path.
				if(path.startsWith("/")){
					path = path.substring(1);
				}
				artifact.setPath(path);
				artifact.setName(adapter.getFileName(artifactSDO));
				artifact.setLabel(ManifestAccessor.getArtifactLabel(artifactSDO));
				artifact.setDescription(artifactSDO.getDescription() != null ? artifactSDO.getDescription().getValue() : null);
				// Folders and both kinds of URL get no MIME type, date or size. Any other type
				// string is treated as a file, and the type string itself is stored as its MIME
				// type.
				if ("folder".equals(artifactSDO.getType())) {
					artifact.setType(ArtifactType.FOLDER);
				}
				else if ("url".equals(artifactSDO.getType())) {
					artifact.setType(ArtifactType.URL);
				}
				else if ("url_cache".equals(artifactSDO.getType())) {
					artifact.setType(ArtifactType.URL);
				}
				else {
					artifact.setType(ArtifactType.FILE);
					artifact.setMimeType(artifactSDO.getType());
					ArtifactDetail artifactDetail = adapter.getArtifactDetail(artifactSDO);
					
					if (artifactDetail != null) {
						// Copies the detail's timestamp into a new Date before turning it into an
						// XML calendar.
						artifact.setLastModified(JAXButil.getXMLCalendar(new Date(artifactDetail.getLastModifiedDate().getTime())));
						artifact.setSize(artifactDetail.getSize());
					} else {
						// This artifact has no artifact detail, fall back to the asset's date.
						LOGGER.debug("Artifact missing an ArtifactDetail: " + artifact.getName());
						
						// Falls back to the asset's date, and to the current time if the asset has
						// none. In both cases the size is reported as 0.
						if(asset.getDataAsDate() != null) {
							artifact.setLastModified(JAXButil.getXMLCalendar(asset.getDataAsDate()));
						} else {
							artifact.setLastModified(JAXButil.getXMLCalendar(new Date()));
						}
						artifact.setSize(0L);
					}
				}
				
				// The reference's description and kind are copied only when present; its value is
				// copied as it stands.
				if (artifactSDO.getReference() != null) {
					ArtifactReference ref = new ArtifactReference();
					if (artifactSDO.getReference().getDescription() != null) {
					ref.setDescription(artifactSDO.getReference().getDescription().getValue());
					}
					if (artifactSDO.getReference().getReferenceKind() != null) {
						ref.setKind(artifactSDO.getReference().getReferenceKind().getName());
					}
					ref.setValue(artifactSDO.getReference().getValue());
					artifact.setReference(ref);
				}

				
				// The artifact link is built from a link to the owning asset, made from its id and
				// version. The link's href is also set on the artifact itself, so the entry and
				// the link point to the same URI.
				Link<com.ibm.ram.internal.jaxb.Asset> assetRef = JAXBLinksUtil.getAssetLink(new AssetIdentification(asset.getId(),asset.getVersion()), extension);
				Link<Artifact> artifactDetail = JAXBLinksUtil.getArtifactDetailLink(assetRef, artifact, extension);
				artifact.setHref(artifactDetail.getHref());
				ret.add(artifactDetail);
				
				//add child artifacts too
				if (artifactSDO.getArtifact() != null && artifactSDO.getArtifact().isEmpty() == false) {
					// Recursing with the same list puts each child's links right after its
					// parent's, giving depth-first pre-order across the whole tree.
					getArtifactLinks(asset, artifactSDO.getArtifact(), ret,baseURL,extension); 
				}

			}
			
			return ret;
		}
		else {
			return ret;
		}
	}
	
	/**
	 * Builds the JAXB attribute from the model attribute. Its identifier is the attribute's URI
	 * localized against rSet through the classification-schema utility.
	 */
	public static AssetAttribute getAttribute(Attribute attribute, ResourceSet rSet,String extension){
		AssetAttribute assetAttribute = new AssetAttribute();
		assetAttribute.setName(attribute.getName());
		assetAttribute.setDescription(attribute.getDescription());
		
		String localizedURI = com.ibm.ram.defaultprofile.util.Utilities.getClassificationSchemaURIString(attribute.getUriString(), rSet);
		assetAttribute.setIdentifier(localizedURI);
		
		com.ibm.ram.common.util.AttributeConstants.Type type = attribute.getAttributeType();
		// Each of the seven model types maps to the JAXB type of the same name. A null type makes
		// the enum switch throw NullPointerException.
		switch (type) {
		case text: assetAttribute.setType(AttributeType.TEXT);
					break;
		case bool: assetAttribute.setType(AttributeType.BOOLEAN);
					break;
		case date: assetAttribute.setType(AttributeType.DATE);
					break;
		case link: assetAttribute.setType(AttributeType.LINK);
					break;
		case number: assetAttribute.setType(AttributeType.NUMBER);
					break;
		case user: assetAttribute.setType(AttributeType.USER);
					break;
		case xml: assetAttribute.setType(AttributeType.XML);
					break;
		}
		
		JAXBLinksUtil.getLink(assetAttribute, extension);
		return assetAttribute;
	}
	
	 
	/**
	 * 
	 * @param cs
	 * @param baseURI the base URI of the catalog, i.e. the complete UIDs without their last segment
	 */
	public static CategorySchema getCategorySchema(ClassificationSchema cs, String baseURI, String extension) {
		CategorySchema schema = new CategorySchema();
		schema.setBase(baseURI);
		
		//do not allow trailing # or / on end of schema id
		String id = getURI(cs);
		// The slash is checked before the hash, so "S#/" loses both and becomes "S", while "S/#"
		// loses only the hash and stays "S/". The schema must sit in a resource with a URI,
		// because otherwise getURI returns null and endsWith throws.
		if (id.endsWith("/")) {
			id = id.substring(0, id.length() -1);
		}
		if (id.endsWith("#")) {
			id = id.substring(0, id.length() -1);
		}
		
		schema.setIdentifier(id);
		schema.setName(cs.getName());
		
		JAXBLinksUtil.getLink(schema, extension);
		
		return schema;
	}
	
	/**
	 * Returns null when no node in the schema matches uri. When a node does match, the category
	 * carries a link to its schema, built the same way as in getCategorySchema, and the matched
	 * node's name.
	 */
	public static Category getCategory(ClassificationSchema cs, String uri, String baseURI, String extension) {
		
		CategorySchema schema = new CategorySchema();
		//The baseURI is that of JAXB Data Model. Passed in for convenience. 
		schema.setBase(baseURI);
		
		//do not allow trailing # or / on end of schema id
		String id = getURI(cs);
		if (id.endsWith("/")) {
			id = id.substring(0, id.length() -1);
		}
		if (id.endsWith("#")) {
			id = id.substring(0, id.length() -1);
		}
		
		schema.setIdentifier(id);
		schema.setName(cs.getName());
		Link<CategorySchema> schemaRef = JAXBLinksUtil.getLink(schema, extension);
		
		EList<Descriptor> nodes = cs.getDescriptor();
		
		// uri must use the same form getURI gives a node, the schema URI followed by '#' and the
		// node's fragment, or nothing will match.
		NodeDescriptor target = findCategory(uri, nodes);
		Category category = null;
		if (target != null) {
			
			category = new Category();
			//The baseURI is that of JAXB Data Model. Passed in for convenience. 
			category.setBase(baseURI);
			category.setCategorySchema(schemaRef);
			category.setName(target.getName());
		}
		
		return category;
	}
	
	/**
	 * Depth-first search in which each node is tested before its specific children, and the first
	 * match in list order wins. Descriptors that are not NodeDescriptors are skipped together with
	 * anything under them. A null uri throws on the first node.
	 */
	private static NodeDescriptor findCategory(String uri, EList<Descriptor> nodes) {
		NodeDescriptor target = null;
		if (nodes != null) {
			for (Descriptor descriptor : nodes) {
				if (descriptor instanceof NodeDescriptor) {
					NodeDescriptor node = (NodeDescriptor)descriptor;
					if (uri.equals(getURI(node))) {
						target = node;
						break;
					}
					else if (node.getSpecific() != null) { //recurse
						// A match found deeper down ends the loop at this level too; if there is
						// none, the search goes on with the next sibling.
						target = findCategory(uri, node.getSpecific());
						if (target != null) {
							break;
						}
					}
				}
			}
		}
		return target;
	}
	
	/**
	 * Returns null for a node that is outside any resource or whose resource has no URI; such a
	 * node never matches in findCategory.
	 */
	private static String getURI(NodeDescriptor node) {
		String uri = null;
		if (node != null && node.eResource() != null && node.eResource().getURI() != null) {
			String fragment = node.eResource().getURIFragment(node);
			// With a localized schema URI S and the node's fragment F inside its resource, the
			// result is "S#F".
			uri = com.ibm.ram.defaultprofile.util.Utilities.getClassificationSchemaURIString(node.eResource().getURI().toString(), node) + '#' + fragment;
		}
		return uri;
	}
	
	/**
	 * Gives the localized URI of the resource that holds the schema, with no fragment. It returns
	 * null when the schema has no resource or the resource has no URI.
	 */
	private static String getURI(ClassificationSchema cs) {
		if (cs != null && cs.eResource() != null && cs.eResource().getURI() != null) {
			return com.ibm.ram.defaultprofile.util.Utilities.getClassificationSchemaURIString(cs.eResource().getURI().toString(), cs);
		}
		else {
			return null;
		}
	}
	
	
	
	
	
	
}
