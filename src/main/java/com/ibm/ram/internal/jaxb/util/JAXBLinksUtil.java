package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.common.data.CommunityInformation;
import com.ibm.ram.common.data.FolderArtifact;
import com.ibm.ram.common.util.InputStreamInformation;
import com.ibm.ram.common.util.UniqueIDGenerator;
import com.ibm.ram.internal.common.util.LifecycleUtilities;
import com.ibm.ram.internal.jaxb.Action;
import com.ibm.ram.internal.jaxb.Artifact;
import com.ibm.ram.internal.jaxb.ArtifactReference;
import com.ibm.ram.internal.jaxb.ArtifactType;
import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.AssetAttribute;
import com.ibm.ram.internal.jaxb.AssetType;
import com.ibm.ram.internal.jaxb.Category;
import com.ibm.ram.internal.jaxb.CategorySchema;
import com.ibm.ram.internal.jaxb.Comment;
import com.ibm.ram.internal.jaxb.Community;
import com.ibm.ram.internal.jaxb.Lifecycle;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.Policy;
import com.ibm.ram.internal.jaxb.PolicyConfiguration;
import com.ibm.ram.internal.jaxb.PolicyGovernor;
import com.ibm.ram.internal.jaxb.Repository;
import com.ibm.ram.internal.jaxb.State;
import com.ibm.ram.internal.jaxb.StateConfiguration;
import com.ibm.ram.internal.jaxb.StateHistory;
import com.ibm.ram.internal.jaxb.User;
import com.ibm.ram.internal.jaxb.UserGroup;
import com.ibm.ram.internal.jaxb.Workflow;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The <code>JAXBLinksUtil</code> provides methods that generate the correct
 * hypertext reference to JAXB entities so that CRUD operations can be performed
 * on the objects.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class JAXBLinksUtil {

	/**
	 * Get a link for the specified title and reference of type "related".
	 *
	 * @param label The label to assign to the link
	 *
	 * @param ref The "href" to assign to the link
	 *
	 * @return A link where value is null
	 */
	public static Link getLink(final String label, final String ref) {
		return getLink(label, ref, "related", null);
	}

	/**
	 * Get a link for the specified title and reference where the rel is also
	 * specified.
	 *
	 * @param label The label to assign to the link
	 *
	 * @param ref The "href" to assign to the link
	 *
	 * @param rel The reference type of the link. Consider field
	 * {@link Link#setRel(String) rel}
	 *
	 * @return A link where value is null
	 */
	public static Link getLink(final String label, final String ref, final String rel) {
		return getLink(label, ref, rel, null);
	}

	/**
	 * Get a link for the specified title, reference and value where the rel is
	 * specified as "related".
	 *
	 * @param <T> the object type of the value to store in the link
	 * @param label The label to assign to the link
	 *
	 * @param ref The "href" to assign to the link
	 *
	 * @param value The object to associate with the link
	 *
	 * @return A link containing the object
	 * @see {@link #getLink(String, String, String, Object)} for more details
	 */
	public static <T> Link<T> getLink(final String label, final String ref, final T value) {
		return getLink(label, ref, "related", null, value);
	}

	/**
	 * Get a link for the specified title, reference and rel where the object
	 * value is specified.
	 *
	 * @param <T> the object type of the value to store in the link
	 * @param label The label to assign to the link
	 *
	 * @param ref The "href" to assign to the link
	 *
	 * @param rel The reference type of the link. Consider field
	 * {@link Link#setRel(String) rel}
	 *
	 * @param value The object to associate with the link
	 *
	 * @return A link containig the object
	 */
	public static <T> Link<T> getLink(final String label, final String ref, final String rel, final T value) {
		return getLink(label, ref, rel, null, value);
	}

	/**
	 * Get a link for the specified title, reference, rel and image where the
	 * object value is specified.
	 *
	 * @param <T> the object type of the value to store in the link
	 * @param label The label to assign to the link
	 *
	 * @param ref The "href" to assign to the link
	 *
	 * @param value The object to associate with the link
	 *
	 * @return A link containig the object and link information
	 * @see Link for more details about the meaning of each property
	 */
	public static <T> Link<T> getLink(final String label, final String ref, final String rel, final String imgRef, final T value) {
		Link<T> link = new Link();

		// A null label still yields a title, "Unknown".
		if (label != null) {
			link.setTitle(JAXButil.getSimpleLiteral(label));

		} else {
			link.setTitle(JAXButil.getSimpleLiteral("Unknown"));
		}

		link.setHref(ref);
		link.setValue(value);
		link.setImage(imgRef);
		link.setRel(rel);
		return link;
	}

	/**
	 * Get a link for the specified community where the rel is
	 * specified as "related".
	 *
	 * @param community a community to create a link for
	 *
	 * @param extension The extension (e.g. ".xml") to use for the url's filepart
	 *
	 * @return A link containig the community
	 */
	public static Link<Community> getLink(final CommunityInformation community, final String extension) {
		Community jaxbCommunity = new Community();
		jaxbCommunity.setDbid(community.getId());
		jaxbCommunity.setDescription(community.getDescription());
		jaxbCommunity.setIdentifier(Integer.toString(community.getId()));
		// lastModified is the time of this call, not a value from the community. The identifier is
		// the id in decimal, so id 42 leads to "internal/communities/42" plus the extension.
		jaxbCommunity.setLastModified(JAXButil.getXMLCalendar(new Date()));
		jaxbCommunity.setName(community.getName());
		return getLink(jaxbCommunity, extension);
	}

	/**
	 * Get a link for the specified state history
	 *
	 * @param <T> the object type of the value to store in the link
	 * @param review a state history to be linked to
	 *
	 * @param extension The extension (e.g. ".xml") to use for the url's filepart
	 *
	 * @return A link containing the state history
	 */
	public static <T extends StateHistory>Link<T> getLink(T review, final String extension) {
		// Built under the asset href minus its extension. "internal/assets/G/1.0.xml" and id "7"
		// give "internal/assets/G/1.0/stateHistories/7.xml". The href is also stored on the
		// history.
		String href = removeExtension(review.getAsset().getHref()) + "/" + "stateHistories" + "/" + review.getIdentifier() + extension;
		review.setHref(href);
		return getLink("State History " + review.getStartDate(), href, review);
	}

	// Link creation and identification extraction (artifacts, assets, etc.)
	public static String createURL(final String baseURL, final String filePart) {
		return createURL(baseURL, filePart, "");
	}

	public static String createURL(final String baseURL, final String filePart, final boolean skipFileEncode) {
		return createURL(baseURL, filePart, "", skipFileEncode);
	}

	public static String createURL(final String baseURL, final String filePart, final String extension) {
		return createURL(baseURL, filePart, extension, false);
	}

	public static String createURL(String baseURL, String filePart, final String extension, final boolean skipFileEncode) {
		String url = null;

		try {
			if (!baseURL.endsWith("/")) {
				baseURL += "/";
			}

			// The trailing slash makes resolve keep every base segment, and the "index" segment is
			// the one replaced by the file part. For example, "a/b" with file part "c/d" and
			// ".xml" gives "a/b/c/d.xml".
			String indexURL = baseURL + "index" + extension;

			// A leading slash is dropped because resolve would treat "/c" as root-relative and
			// discard the base path.
			if (filePart.startsWith("/")) {
				filePart = filePart.substring(1);
			}

			if (!skipFileEncode) {
				filePart = JAXButil.urlEncodePathSegments(filePart);
			}

			// The trailing slash is removed after encoding, so "c/d/" becomes "c/d" and then
			// "c/d.xml", not "c/d/.xml".
			if (filePart.endsWith("/")) {
				filePart = filePart.substring(0, filePart.length() - 1);
			}

			// With an empty extension this test always passes, so nothing is appended. A part that
			// already ends in the extension does not get it twice.
			if (!filePart.endsWith(extension)) {
				filePart = filePart + extension;
			}

			URI base = new URI(indexURL);
			url = base.resolve(filePart).toString();

		} catch (Exception e) {
			e.printStackTrace();
			// On any failure, such as a URISyntaxException for an unencoded part when
			// skipFileEncode is true, the result is the plain concatenation of baseURL (with its
			// trailing slash) and filePart as it stands at that point.
			url = baseURL + filePart;
		}

		return url;
	}

	//Normalize a generated id: lower case, without whitespace or braces

	private static String cleanIdentifier(String id) {
		// For example, "{AB-C D}" becomes "ab-cd".
		id = id.toLowerCase();
		//remove all whitespace and {}
		id = id.replaceAll("\\s|\\{|\\}", "");
		return id;
	}

	/**
	 * Get a policy link for the specified state configuration and policy
	 * configuration where the rel is specified as "related".
	 *
	 * @param stateConfig
	 *          the stateConfiguration to which the policy belongs
	 * @param policyConfig
	 *          the policyConfiguration to add to the stateConfiguration
	 * @param extension The extension (e.g. ".xml") to use for the url's filepart
	 *
	 * @return A link containing the policy configuration
	 */
	public static Link<PolicyConfiguration> getPolicyConfigurationLink(final Link<StateConfiguration> stateConfig, final PolicyConfiguration policyConfig, final String extension) {
		String id = policyConfig.getIdentifier();
		if (JAXButil.isEmptyString(id)) {
			// The generated id is normalized and written back, so later calls reuse it instead of
			// generating another.
			id = cleanIdentifier(UniqueIDGenerator.getUniqueID());
			policyConfig.setIdentifier(id);
		}
		policyConfig.setStateConfiguration(stateConfig);
		String href = removeExtension(stateConfig.getHref()) + "/" + "policyConfigurations" + "/" + id + extension;

		policyConfig.setHref(href);
		String name = "Policy Configuration : " + JAXButil.toString(policyConfig.getPolicy().getTitle());

		return getLink(name, href, policyConfig);
	}

	/**
	 * Get a link to the state histories of the specified asset where the rel
	 * is specified as "related".
	 *
	 * @param asset
	 *          the asset owning the state histories
	 * @param extension The extension (e.g. ".xml") to use for the url's filepart
	 *
	 * @return A link containing all the state histories for a given asset
	 */
	public static Link<List<StateHistory>> getStateHistoriesLink(final Link<Asset> asset, final String extension) {
		String href = removeExtension(asset.getHref()) + "/" + "stateHistories" + extension;
		// The cast picks the value overload, so null is stored as the value with rel "related"
		// rather than being taken as the rel.
		return getLink("State Histories", href, (List<StateHistory>) null);
	}

	/**
	 * Get a link to one state history of the specified asset where the rel
	 * is specified as "related".
	 *
	 * @param asset
	 *          the asset owning the state history
	 * @param identifier
	 *          the identifier of the state history
	 * @param extension The extension (e.g. ".xml") to use for the url's filepart
	 *
	 * @return A link containing a specific state history for a given asset
	 */
	public static Link<StateHistory> getStateHistoryLink(final Link<Asset> asset, final String identifier, final String extension) {
		String href = removeExtension(asset.getHref()) + "/" + "stateHistories" + "/" + identifier + extension;
		return getLink("State History " + identifier, href, (StateHistory) null);
	}

	/**
	 * Get a link to the current state history of the specified asset where
	 * the rel is specified as "related".
	 *
	 * @param asset
	 *          the asset owning the state history
	 * @param extension The extension (e.g. ".xml") to use for the url's filepart
	 *
	 * @return A link containing the current state history for a given asset
	 */
	public static Link<StateHistory> getCurrentStateHistoryLink(final Link<Asset> asset, final String extension) {
		String href = removeExtension(asset.getHref()) + "/" + "stateHistories" + "/" + "current" + extension;
		return getLink("Current Review History", href, (StateHistory) null);
	}

	//Communities

	public static String COMMUNITIES_PATH = "internal/communities/";

	/**
	 * Get a link for the specified community where the rel is
	 * specified as "related".
	 *
	 * @param community a community to create a link for
	 *
	 * @param extension The extension (e.g. ".xml") to use for the url's filepart
	 *
	 * @return A link containig the community
	 */
	public static Link<Community> getLink(final Community community, final String extension) {
		String href = COMMUNITIES_PATH + community.getIdentifier() + extension;
		community.setHref(href);
		return getLink(community.getName(), href, community);
	}

	//Artifacts

	public static Link<Artifact> getLink(final Link<Asset> assetRef, final Artifact artifact, final String extension) {
		String id = getArtifactIdentifier(artifact);
		String href = removeExtension(assetRef.getHref()) + "/" + "artifactDetails" + "/" + id + extension;
		artifact.setHref(href);
		return getLink(artifact.getName(), href, artifact);

	}

	public static String getArtifactIdentifier(final Artifact artifact) {
		// The identifier is folder path plus name, unencoded. Path "docs" and name "a.txt" give
		// "docs/a.txt".
		return getPath(artifact) + artifact.getName();
	}

	private static String getPath(Artifact artifact) {
		// An empty path gives "". Otherwise exactly one trailing '/' is ensured, so "docs" and
		// "docs/" both give "docs/".
		return (JAXButil.isEmptyString(artifact.getPath()) ? "" : artifact.getPath().endsWith("/") ? artifact.getPath() : artifact.getPath() + "/");

	}

	public static String getArtifactIdentifier(final String href) {
		String ret = href;

		String artifactDetailsPath = "artifactDetails/";
		String artifactsPath = "artifacts/";

		if (href != null) {
			int artMatch = href.indexOf(artifactsPath);
			int artDetailsMatch = href.indexOf(artifactDetailsPath);

			if (artMatch != -1 || artDetailsMatch != -1) {
				// Whichever of "artifacts/" and "artifactDetails/" appears first wins. Neither is
				// a substring of the other, so each is searched for separately.
				// ".../artifactDetails/docs/a.txt.xml" gives "docs/a.txt", which is not
				// URL-decoded.
				String firstMatch = (artDetailsMatch == -1) ? artifactsPath : ((artMatch == -1) ? artifactDetailsPath : null);
				if (firstMatch == null) {
					firstMatch = (artMatch < artDetailsMatch) ? artifactsPath : artifactDetailsPath;
				}
				ret = href.substring(href.indexOf(firstMatch) + firstMatch.length());
			}
			// An href with neither marker is returned whole, minus its extension. Null stays null.
			ret = removeExtension(ret);
		}

		return ret;

	}

	/**
	 * Get the path of an artifact from the href of the parent asset.
	 *
	 * @param href
	 *          a reference for where the artifact is located
	 *
	 * @return an artifact path of the href
	 */

	public static String getArtifactPath(final String href) {
		String id = getArtifactIdentifier(href);
		if (id != null && id.contains("/")) {
			int lastIndex = id.lastIndexOf("/");
			// Returns the folder part with its trailing slash, so "docs/a.txt" gives "docs/". An
			// id with no slash gives "".
			return id.substring(0, lastIndex + 1);
		}

		return "";
	}

	/**
	 * Get the name of an artifact from the href of the parent asset.
	 *
	 * @param href
	 *          a reference for where the artifact is located
	 *
	 * @return an artifact name of the href
	 */
	public static String getArtifactName(final String href) {
		String id = getArtifactIdentifier(href);
		if (id != null && id.contains("/")) {
			int lastIndex = id.lastIndexOf("/");
			// Returns the last segment. An id without a slash is returned whole, and null stays
			// null.
			return id.substring(lastIndex + 1);
		}

		return id;
	}

	public static Link<List<Artifact>> getArtifactsLinks(final Link<Asset> assetRef, final String extension) {
		String href = removeExtension(assetRef.getHref()) + "/" + "artifactDetails" + extension;
		return getLink(JAXButil.toString(assetRef.getTitle()) + " Artifacts", href, (List<Artifact>) null);
	}

	public static List<Link<Artifact>> getArtifactLinks(final com.ibm.ram.common.data.Asset asset, final String extension) {
		FolderArtifact root = asset.getArtifactsRoot();
		return getArtifactLinks(asset, root, new ArrayList<Link<Artifact>>(), extension);
	}

	public static Link<Asset> getAssetLink(final AssetIdentification assetId, final String extension) {
		Asset asset = new Asset();
		asset.setId(new AssetIdentification());
		asset.getId().setGUID(assetId.getGUID());
		asset.getId().setVersion(assetId.getVersion());
		return getLink(asset, extension);

	}

	public static Link<List<Asset>> getAssetsLink(final String extension) {
		String filePart = "internal/assets" + extension;
		return getLink("Assets", filePart, (List<Asset>) null);
	}

	/**
	 * Returns a link (perferably to be in wrapper) for each artifact contained
	 * somewhere within the specified asset
	 *
	 * @param asset The asset from which to obtain the artifacts
	 *
	 * @param root The top level folder
	 *
	 * @param extension The extension (e.g. ".xml") to use for the url's filepart
	 *
	 * @return a list of links to the artifact object encapsulated by the link.
	 *         List if empty if no artifacts are currently associated with the
	 *         asset.
	 */
	public static List<Link<Artifact>> getArtifactLinks(final com.ibm.ram.common.data.Asset asset, final FolderArtifact root, final String extension) {
		List<Link<Artifact>> ret = new ArrayList<Link<Artifact>>();
		return getArtifactLinks(asset, root, ret, extension);
	}

	public static String ASSETS_PATH = "internal/assets/";
	public static final String DRAFT_ASSETS_PATH = "internal/drafts/assets/";

	// Depth-first: each folder's link is added before the links of its contents, and all levels
	// append to the one shared list. Null children end that level.
	private static List<Link<Artifact>> getArtifactLinks(final com.ibm.ram.common.data.Asset asset, final FolderArtifact root, final List<Link<Artifact>> ret, final String extension) {
		com.ibm.ram.common.data.Artifact[] children = root.getChildren();
		for (int i = 0; children != null && i < children.length; i++) {
			Artifact a = new Artifact();

			String path = children[i].getPath();
			// Stored paths never start with '/', so "/docs" is kept as "docs".
			if (path.startsWith("/")) {
				path = path.substring(1);
			}
			a.setPath(path);
			a.setName(children[i].getName());
			a.setLabel(children[i].getLabel());
			// lastModified takes the child's creation date, which Date reads as epoch
			// milliseconds.
			a.setLastModified(JAXButil.getXMLCalendar(new Date(children[i].getCreationDate())));

			a.setSize(children[i].getSize());
			if ("folder".equals(children[i].getType())) {
				a.setType(ArtifactType.FOLDER);
			} else if ("url".equals(children[i].getType())) {
				a.setType(ArtifactType.URL);
			} else {
				a.setType(ArtifactType.FILE);
			}

			if (children[i].getReference() != null) {
				ArtifactReference ref = new ArtifactReference();
				ref.setDescription(children[i].getReference().getDescription());
				ref.setKind(children[i].getReference().getKind());
				ref.setValue(children[i].getReference().getValue());
				a.setReference(ref);
			}

			// The asset link is rebuilt for every child. It depends only on the asset's GUID,
			// version and name.
			Link<Asset> assetRef = getLink(asset, extension);
			Link<Artifact> artifactRef = getArtifactDetailLink(assetRef, a, extension);

			ret.add(artifactRef);

			if (children[i] instanceof FolderArtifact) {
				FolderArtifact fa = (FolderArtifact) children[i];
				//recurse into the sub folder
				getArtifactLinks(asset, fa, ret, extension);
			}
		}
		return ret;
	}

	// Lifecycles

	public static Link<Lifecycle> getCommunityLifecycleLink(final Lifecycle lifecycle, final String extension) {
		// Any extension on the community href is stripped first, as getLink(Link<Community>, ...)
		// does.
		String href = removeExtension(lifecycle.getCommunity().getHref()) + "/" + "lifecycles" + "/" + JAXButil.urlEncode(lifecycle.getIdentifier()) + extension;
		lifecycle.setHref(href);
		return getLink(lifecycle.getName(), href, lifecycle);
	}

	public static String getLifecycleIdentifier(final Link<Lifecycle> lifecycleRef) {
		// A set value takes precedence over the href.
		if (lifecycleRef.isValueSet()) {
			return lifecycleRef.getValue().getIdentifier();
		} else {
			return getLifecycleIdentifier(lifecycleRef.getHref());
		}
	}

	public static String getLifecycleIdentifier(final String href) {
		String ret = href;
		// Hrefs outside COMMUNITIES_PATH are returned untouched, keeping any extension and
		// encoding. A null href falls through and returns null.
		if(href != null && !href.startsWith(COMMUNITIES_PATH)){
			return ret;
		}
		String lifecyclesPath = "/lifecycles/";

		if (href != null) {
			if (href.indexOf(lifecyclesPath) != -1) {
				ret = href.substring(href.indexOf(lifecyclesPath) + lifecyclesPath.length());
			}
			ret = removeExtension(ret);
			ret = JAXButil.urlDecode(ret);
		}

		return ret;
	}

	public static Link<Lifecycle> getLink(final Link<Community> communityRef, final Lifecycle lifecyle, final String extension) {
		String href = removeExtension(communityRef.getHref()) + "/" + "lifecycles" + "/" + JAXButil.urlEncode(lifecyle.getIdentifier()) + extension;
		lifecyle.setHref(href);
		return getLink(lifecyle.getName(), href, lifecyle);
	}

	public static Link<Lifecycle> getLifecycleLink(final Link<Community> communityRef, final String lifecyleIdentifier, final String extension) {
		Lifecycle lifecycle = new Lifecycle();
		lifecycle.setIdentifier(lifecyleIdentifier);
		return getLink(communityRef, lifecycle, extension);
	}

	public static Link<List<Lifecycle>> getLifecylesLink(final Link<Community> communityRef, final String extension) {
		String href = removeExtension(communityRef.getHref()) + "/" + "lifecycles" + extension;
		return getLink(JAXButil.toString(communityRef.getTitle()), href, (List<Lifecycle>) null);
	}

	public static Link getAssetLifecycles(final String extension) {
		String filePart = "internal/lifecycles" + extension;
		return getLink("Lifecyles", filePart, (Object) null);
	}

	public static Link<Lifecycle> getLifecyleLink(final Link<Asset> assetRef, final String extension) {
		String id = getAssetIdentifier(assetRef.getHref());
		String href = "internal/lifecycles/" + id + extension;
		return getLink("Lifecyles", href, (Lifecycle) null);
	}

	public static Link<Lifecycle> getLifecyleLink(final AssetIdentification assetId, final String extension) {
		// GUID and version are encoded separately, matching the "GUID/version" layout of asset
		// hrefs.
		String href = "internal/lifecycles/" + JAXButil.urlEncode(assetId.getGUID()) + "/" + JAXButil.urlEncode(assetId.getVersion()) + extension;
		return getLink("Lifecyles", href, (Lifecycle) null);
	}

	//Draft Assets

	public static String getDraftAssetIdentifier(final String href) {
		if (href != null) {
			int aid = 0;
			if (href.startsWith(DRAFT_ASSETS_PATH)) {
				aid = DRAFT_ASSETS_PATH.length();
			}

			//find the first separator. Could be a period or a slash
			int aidend = href.indexOf('/', aid);
			if (aidend == -1) {
				aidend = href.indexOf('.', aid);
			}
			return JAXButil.urlDecode(aidend == -1 ? href.substring(aid) : href.substring(aid, aidend));
		}
		return null;
	}

	public static String getDraftAssetIdentifier(final Link<Asset> link) {
		if (link == null) {
			return null;
		}
		return getDraftAssetIdentifier(link.getHref());
	}

	public static String[] getDraftArtifactIdentifiersFromInputInfo(final Link<InputStreamInformation> link) {
		if (link == null) {
			return null;
		}
		return getDraftArtifactIdentifiers(link.getHref());
	}

	public static String[] getDraftArtifactIdentifiersFromInputStream(final Link<InputStream> link) {
		if (link == null) {
			return null;
		}
		return getDraftArtifactIdentifiers(link.getHref());
	}

	public static String[] getDraftArtifactIdentifiers(final String href) {
		if (!JAXButil.isEmptyString(href)) {
			int aidndx = 0;
			if (href.startsWith(DRAFT_ASSETS_PATH)) {
				aidndx = DRAFT_ASSETS_PATH.length();
			}

			// Returns null when no '/' follows the asset id, or when no second '/' follows the
			// next segment.
			int artTypendx = href.indexOf('/', aidndx) + 1;
			if (artTypendx == 0) {
				return null;
			}

			int artndx = href.indexOf('/', artTypendx) + 1;
			if (artndx == 0) {
				return null;
			}

			int fnndx = href.lastIndexOf('/') + 1;

			// The result is {asset id, artifact folder path, file name}, and the segment right
			// after the asset id is skipped. "internal/drafts/assets/abc/artifacts/docs/sub/a.txt"
			// gives {"abc", "docs/sub", "a.txt"}. With no folder the middle entry is "". No part
			// is URL-decoded.
			return new String[] {
					href.substring(aidndx, artTypendx - 1),
					artndx == fnndx ? "" : href.substring(artndx, fnndx - 1),
					href.substring(fnndx)
			};
		}
		return null;
	}

	public static Link<Asset> getDraftAssetLink(final Asset asset, final String uniqueID, final String extension) {
		String filePart = DRAFT_ASSETS_PATH + JAXButil.urlEncode(uniqueID) + extension;
		asset.setHref(filePart);
		return getLink("Draft Asset - " + uniqueID, filePart, asset);
	}

	public static Link<Asset> getDraftAssetLink(final String uniqueID, final String extension) {
		String filePart = DRAFT_ASSETS_PATH + JAXButil.urlEncode(uniqueID) + extension;
		return getLink("Draft Asset - " + uniqueID, filePart, (Asset) null);
	}

	public static Link<List<Asset>> getDraftAssetsLink(final String extension) {
		String filePart = "internal/drafts/assets" + extension;
		return getLink("Draft Assets", filePart, (List<Asset>) null);
	}

	public static Link<InputStreamInformation> getDraftArtifactDownloadLink(final Link<Asset> assetRef, final Artifact artifact) {
		// Each non-empty path segment is encoded on its own, so the '/' separators survive. The
		// content link gets no extension.
		String[] segments = getPath(artifact).split("/");
		StringBuilder path = new StringBuilder();
		for (String segment : segments) {
			if (!JAXButil.isEmptyString(segment)) {
				path.append(JAXButil.urlEncode(segment)).append('/');
			}
		}
		String filePart = removeExtension(assetRef.getHref()) + "/" + "artifacts" + "/" + path + JAXButil.urlEncode(artifact.getName());

		artifact.setHref(filePart);
		return getLink(artifact.getName(), filePart, (InputStreamInformation) null);
	}

	public static Link getArtifactDownloadLink(final Link<Asset> assetRef, final Artifact artifact) {
		String[] segments = getPath(artifact).split("/");
		StringBuffer path = new StringBuffer();
		for (String segment : segments) {
			if (!JAXButil.isEmptyString(segment)) {
				path.append(JAXButil.urlEncode(segment) + "/");
			}
		}
		String assetId = JAXBLinksUtil.getAssetIdentifier(assetRef.getHref());
		// The asset part stays "GUID/version" as encoded in the asset href, as in
		// "artifact/G/1.0/docs/a.txt".
		String filePart = "artifact" + "/" + assetId + "/" + path.toString() + JAXButil.urlEncode(artifact.getName());

		artifact.setHref(filePart);
		return getLink(artifact.getName(), filePart);
	}

	public static Link<Artifact> getDraftArtifactDetailLink(final Link<Asset> assetRef, final Artifact artifact, final String extension) {
		String[] segments = getPath(artifact).split("/");
		StringBuffer path = new StringBuffer();
		for (String segment : segments) {
			if (!JAXButil.isEmptyString(segment)) {
				path.append(JAXButil.urlEncode(segment) + "/");
			}
		}

		String filePart = removeExtension(assetRef.getHref()) + "/" + "artifactDetails" + "/" + path.toString() + JAXButil.urlEncode(artifact.getName()) + extension;
		Link<InputStreamInformation> artifactContentLink = getDraftArtifactDownloadLink(assetRef, artifact);

		// The content href must be read here, before the next line, because
		// getDraftArtifactDownloadLink has just overwritten the artifact's href with the download
		// path. Setting the detail href last leaves the artifact pointing at its detail resource.
		artifact.setContent(artifactContentLink.getHref());

		artifact.setHref(filePart);
		return getLink(artifact.getName(), filePart, artifact);
	}

	public static Link<Artifact> getArtifactDetailLink(final Link<Asset> assetRef, final Artifact artifact, final String extension) {
		String[] segments = getPath(artifact).split("/");
		StringBuffer path = new StringBuffer();
		for (String segment : segments) {
			if (!JAXButil.isEmptyString(segment)) {
				path.append(JAXButil.urlEncode(segment) + "/");
			}
		}

		String filePart = removeExtension(assetRef.getHref()) + "/" + "artifactDetails" + "/" + path.toString() + JAXButil.urlEncode(artifact.getName()) + extension;
		Link<File> artifactContentLink = getArtifactDownloadLink(assetRef, artifact);

		// The content href must be read here, before the next line, because
		// getArtifactDownloadLink has just overwritten the artifact's href with the download path.
		// Setting the detail href last leaves the artifact pointing at its detail resource.
		artifact.setContent(artifactContentLink.getHref());

		artifact.setHref(filePart);
		return getLink(artifact.getName(), filePart, artifact);
	}

	//Assets

	public static Link<Asset> getLink(final Asset asset, final String extension) {
		// GUID and version are encoded separately, so the '/' between them is the only separator.
		// GUID "G", version "1.0" and ".xml" give "internal/assets/G/1.0.xml", and
		// getAssetIdentifier turns that back into "G/1.0" without decoding.
		String identifier = JAXButil.urlEncode(asset.getId().getGUID()) + '/' + JAXButil.urlEncode(asset.getId().getVersion());
		String filePart = ASSETS_PATH + identifier + extension;
		asset.setHref(filePart);
		return getLink(JAXButil.toString(asset.getTitle()), filePart, asset);
	}

	public static Link<Asset> getLink(final com.ibm.ram.common.data.Asset asset, final String extension) {
		String identifier = JAXButil.urlEncode(asset.getIdentification().getGUID()) + '/' + JAXButil.urlEncode(asset.getIdentification().getVersion());
		String href = ASSETS_PATH + identifier + extension;
		// Unlike the JAXB overload, no href is stored on the asset, and the link carries no value.
		return getLink(asset.getName(), href, (Asset) null);
	}

	public static String getAssetIdentifier(final String href) {
		String ret = href;

		if (href != null) {
			if (href.startsWith(ASSETS_PATH)) {
				ret = href.substring(ASSETS_PATH.length());
			}

			ret = removeExtension(ret);
		}

		return ret;

	}

	// Workflows

	public static String WORKFLOWS_PATH = "internal/workflows/";

	public static Link<Workflow> getLink(final Workflow workflow, final String extension) {
		String href = WORKFLOWS_PATH + workflow.getIdentifier() + extension;
		workflow.setHref(href);
		return getLink(workflow.getName(), href, workflow);
	}

	public static String getWorkflowIdentifier(final Link link) {
		if (link == null) {
			return null;
		}

		// Action and State values are resolved through their own workflow link before the href is
		// consulted.
		if (link.isValueSet() && (link.getValue() instanceof Workflow)) {
			return ((Workflow) link.getValue()).getIdentifier();
		}

		if (link.isValueSet() && (link.getValue() instanceof Action)) {
			return getWorkflowIdentifier(((Action) link.getValue()).getWorkflow());
		}

		if (link.isValueSet() && (link.getValue() instanceof State)) {
			return getWorkflowIdentifier(((State) link.getValue()).getWorkflow());
		}

		return getWorkflowIdentifier(link.getHref());
	}

	public static String getWorkflowIdentifier(final String href) {
		String ret = href;
		int sndx;
		if (href != null && href.startsWith(WORKFLOWS_PATH)) {
			ret = href.substring(WORKFLOWS_PATH.length());
		} else if (href != null && href.startsWith(ACTIONS_PATH)) {
			ret = href.substring(ACTIONS_PATH.length());
			if ((sndx = ret.indexOf("/")) != -1) {
				ret = ret.substring(0, sndx);
			}
		} else if (href != null && href.startsWith(STATES_PATH)) {
			ret = href.substring(STATES_PATH.length());
			if ((sndx = ret.indexOf("/")) != -1) {
				ret = ret.substring(0, sndx);
			}
		}

		ret = removeExtension(ret);
		ret = JAXButil.urlDecode(ret);

		return ret;
	}

	// Structural

	public static Link<Repository> getRepositoryLink(final String extension) {
		String filePart = "internal/repository" + extension;
		return getLink("Repository Information", filePart, (Repository) null);
	}

	public static Link<List<Workflow>> getWorkflowsLink(final String extension) {
		String href = "internal/workflows" + extension;
		return getLink("Workflows", href);
	}

	public static String STATES_PATH = "internal/states/";

	public static Link<State> getLink(final State state, final String extension) {
		// The href is built only once. A state that already has one is linked as is, and its
		// identifier is not rewritten.
		if (state.getHref() == null) {
			StringBuilder href = new StringBuilder(STATES_PATH);

			String sid = state.getIdentifier();
			int sndx;

			// An identifier of the form "wf1/draft" carries its own workflow. The href becomes
			// "internal/states/wf1/draft.xml" and the state's identifier is shortened to "draft".
			// A bare identifier takes the workflow from the state's workflow link, or the legacy
			// id when there is none.
			if ((sndx = sid.lastIndexOf('/')) == -1) {
				if (state.getWorkflow() == null) {
					href.append(LEGACY_WORKFLOW_ID).append("/");
				} else {
					String id = getWorkflowIdentifier(state.getWorkflow());
					href.append(id).append("/");
				}
			} else {
				href.append(sid.substring(0, sndx + 1));
				state.setIdentifier(sid.substring(sndx + 1));
			}

			href.append(state.getIdentifier()).append(extension);
			state.setHref(href.toString());
		}

		return getLink(state.getName(), state.getHref(), "related", state.getIconUrl(), state);
	}

	//States configuration

	public static Link<StateConfiguration> getStateConfigurationLink(final Link<Lifecycle> lifecycleRef, final StateConfiguration stateConfig, final String extension) {
		String id = stateConfig.getIdentifier();
		if (JAXButil.isEmptyString(id)) {
			// A missing identifier is derived from the state's href and written back onto the
			// configuration. "internal/states/wf1/draft.xml" gives "draft".
			id = getStateIdentifier(stateConfig.getState().getHref());
			stateConfig.setIdentifier(id);
		}
		stateConfig.setLifecycle(lifecycleRef);
		String href = removeExtension(lifecycleRef.getHref()) + "/" + "stateConfigurations" + "/" + id + extension;

		stateConfig.setHref(href);
		String name = "State Configuration : " + JAXButil.toString(stateConfig.getState().getTitle());
		return getLink(name, href, stateConfig);
	}

	//State history stateConfiguration link

	public static Link<StateConfiguration> getStateHistoryConfigurationLink(final Link<StateHistory> stateHistoryRef, final StateConfiguration stateConfig, final String extension) {
		String id = stateConfig.getIdentifier();
		if (JAXButil.isEmptyString(id)) {

			id = getStateIdentifier(stateConfig.getState().getHref());
			stateConfig.setIdentifier(id);
		}
		// The href has no identifier segment, so every configuration linked under the same history
		// gets the same href. Unlike getStateConfigurationLink, the lifecycle is not set here.
		String href = removeExtension(stateHistoryRef.getHref()) + "/" + "stateConfiguration" + extension;
		stateConfig.setHref(href);
		String name = "State Configuration";
		return getLink(name, href, stateConfig);
	}

	public static String getStateIdentifier(final Link<State> link) {
		if (link == null) {
			return null;
		}
		if (link.isValueSet()) {
			return link.getValue().getIdentifier();
		}
		return getStateIdentifier(link.getHref());
	}

	public static String getStateIdentifier(final String href) {
		String ret = href;
		if (href != null && href.startsWith(STATES_PATH)) {
			ret = href.substring(STATES_PATH.length());

			// Only the first segment after STATES_PATH is dropped, as the workflow id.
			// "internal/states/wf1/draft.xml" gives "draft", while "wf1/a/b" gives "a/b". Hrefs
			// outside STATES_PATH only lose their extension and encoding.
			if (ret.indexOf("/") != -1) {
				ret = ret.substring(ret.indexOf("/") + 1);
			}
		}

		ret = removeExtension(ret);
		ret = JAXButil.urlDecode(ret);

		return ret;
	}

	public static String ACTIONS_PATH = "internal/actions/";
	public static String LEGACY_WORKFLOW_ID = "com.ibm.ram.legacy";

	public static Link<Action> getLink(final Action action, final String extension) {
		// Unlike states, the href is rebuilt on every call as ACTIONS_PATH + workflow id + "/" +
		// identifier + extension. With no workflow, "approve" and ".xml" give
		// "internal/actions/com.ibm.ram.legacy/approve.xml".
		StringBuilder href = new StringBuilder(ACTIONS_PATH);

		if (action.getWorkflow() == null) {
			href.append(LEGACY_WORKFLOW_ID).append("/");
		} else {
			String id = getWorkflowIdentifier(action.getWorkflow());
			href.append(id).append("/");
		}

		href.append(action.getIdentifier()).append(extension);

		action.setHref(href.toString());

		return getLink(action.getName(), href.toString(), "related", action.getIconUrl(), action);
	}

	public static String getActionIdentifier(final Link<Action> link) {
		if (link == null) {
			return null;
		}
		if (link.isValueSet()) {
			return link.getValue().getIdentifier();
		}
		return getActionIdentifier(link.getHref());
	}

	public static String getActionIdentifier(final String href) {
		String ret = href;
		int sndx;
		if (href != null && href.startsWith(ACTIONS_PATH)) {
			ret = href.substring(ACTIONS_PATH.length());

			// Keeps everything after the workflow segment. "internal/actions/wf1/approve.xml"
			// gives "approve".
			if ((sndx = ret.indexOf("/")) != -1) {
				ret = ret.substring(sndx + 1);
			}
		}

		ret = removeExtension(ret);
		ret = JAXButil.urlDecode(ret);

		return ret;
	}

	public static String CATEGORY_SCHEMAS_PATH = "internal/categorySchemas/";

	public static Link<CategorySchema> getLink(final CategorySchema categorySchema, final String extension) {
		// urlEncodePathSegments keeps '/' in hierarchical identifiers as separators. The reverse
		// lookup decodes the whole remainder.
		String path = JAXButil.urlEncodePathSegments(categorySchema.getIdentifier());
		String href = CATEGORY_SCHEMAS_PATH + path + extension;
		categorySchema.setHref(href);
		return getLink(categorySchema.getName(), href, categorySchema);
	}

	public static String getCategorySchemaIdentifier(final String href) {
		String ret = href;

		if (href != null) {
			if (href.startsWith(CATEGORY_SCHEMAS_PATH)) {
				ret = href.substring(CATEGORY_SCHEMAS_PATH.length());
			}
			ret = removeExtension(ret);
			ret = JAXButil.urlDecode(ret);
		}

		return ret;
	}

	public static String CATEGORIES_PATH = "internal/categories/";

	public static Link<Category> getLink(final Category category, final String extension) {
		String path = JAXButil.urlEncodePathSegments(category.getIdentifier());
		String href = CATEGORIES_PATH + path + extension;
		category.setHref(href);
		return getLink(category.getDisplayPath(), href, category);
	}

	public static String getCategoryIdentifier(final String href) {
		String ret = href;

		if (href != null) {
			if (href.startsWith(CATEGORIES_PATH)) {
				ret = href.substring(CATEGORIES_PATH.length());
			}
			ret = removeExtension(ret);
			ret = JAXButil.urlDecode(ret);
		}

		return ret;
	}

	public static String ATTRIBUTES_PATH = "internal/attributes/";

	public static Link<AssetAttribute> getLink(final AssetAttribute attribute, final String extension) {
		String path = JAXButil.urlEncodePathSegments(attribute.getIdentifier());
		String href = ATTRIBUTES_PATH + path + extension;
		attribute.setHref(href);
		return getLink(attribute.getName(), href, attribute);
	}

	public static String getAttributeIdentifier(final String href) {
		String ret = href;

		if (href != null) {
			if (href.startsWith(ATTRIBUTES_PATH)) {
				ret = href.substring(ATTRIBUTES_PATH.length());
			}
			ret = removeExtension(ret);
			ret = JAXButil.urlDecode(ret);
		}

		return ret;
	}

	public static String TYPES_PATH = "internal/types/";

	public static Link<AssetType> getLink(final AssetType assetType, final String extension) {
		String path = JAXButil.urlEncodePathSegments(assetType.getIdentifier());
		String href = TYPES_PATH + path + extension;
		assetType.setHref(href);
		return getLink(assetType.getName(), href, assetType);
	}

	public static String getAssetTypeIdentifier(final String href) {
		String ret = href;

		if (href != null) {
			if (href.startsWith(TYPES_PATH)) {
				ret = href.substring(TYPES_PATH.length());
			}
			ret = removeExtension(ret);
			ret = JAXButil.urlDecode(ret);
		}
		return ret;
	}

	public static Link<AssetType> getLink(final com.ibm.ram.common.data.AssetType assetType) {
		AssetType type = new AssetType();
		type.setDbid(assetType.getId());
		// The type's URI serves as its identifier, and the empty extension leaves the href without
		// one.
		type.setIdentifier(assetType.getURI());
		type.setName(assetType.getName());
		return getLink(type, "");
	}

	public static String COMMENTS_PATH = "comments/";

	public static Link<Comment> getLink(final Link<StateHistory> historyRef, final Comment comment, final String extension) {

		String base = removeExtension(historyRef.getHref());
		String filePart = COMMENTS_PATH + comment.getIdentifier() + extension;
		// createURL appends '/' to the base and resolves the file part against it. History
		// "internal/assets/G/1.0/stateHistories/7.xml" and comment "c1" with ".xml" give
		// "internal/assets/G/1.0/stateHistories/7/comments/c1.xml". The extension is already in
		// the file part, so createURL adds none.
		String url = createURL(base, filePart);

		comment.setHref(url);

		return getLink("Comment " + comment.getLastModified(), url, comment);
	}

	public static Link<List<Comment>> getCommentsLink(final Link<StateHistory> historyRef, final String extension) {
		String base = removeExtension(historyRef.getHref());
		String filePart = "comments" + extension;
		String url = createURL(base, filePart);

		return getLink("Comments", url, (List<Comment>) null);
	}

	// Comments

	public static String getCommentIdentifier(final String href) {
		String ret = href;

		if (href != null) {
			// Handles both a relative href and a full one, taking what follows the first
			// "comments/".
			if (href.startsWith(COMMENTS_PATH)) {
				ret = href.substring(COMMENTS_PATH.length());
			} else if (href.indexOf(COMMENTS_PATH) > -1) {
				ret = href.substring(href.indexOf(COMMENTS_PATH) + COMMENTS_PATH.length());
			}

			ret = removeExtension(ret);
			ret = JAXButil.urlDecode(ret);
		}

		return ret;
	}

	public static String getCommentIdentifier(final Link<Comment> comment) {
		String id = null;

		if (comment.isValueSet()) {
			id = comment.getValue().getIdentifier();
		} else {
			id = getCommentIdentifier(comment.getHref());
		}

		return id;
	}

	//Policy Governor
	public static String POLICY_GOVERNOR_PATH = "internal/governors/";

	public static Link<PolicyGovernor> getLink(final PolicyGovernor policyGovernor, final String extension) {
		String href = POLICY_GOVERNOR_PATH + policyGovernor.getIdentifier() + extension;
		policyGovernor.setHref(href);
		return getLink(policyGovernor.getName(), href, policyGovernor);
	}

	//Policy Governor
	public static String getPolicyGovernorIdentifier(final String href) {
		String ret = href;

		if (href != null) {
			if (href.startsWith(POLICY_GOVERNOR_PATH)) {
				ret = href.substring(POLICY_GOVERNOR_PATH.length());
			}
			ret = removeExtension(ret);
			ret = JAXButil.urlDecode(ret);

			// Cutting at the first '/' lets an href below a governor name the governor.
			// "internal/governors/g1/policies/p1.xml" gives "g1".
			if (ret.indexOf("/") != -1) {
				ret = ret.substring(0, ret.indexOf("/"));
			}
		}

		return ret;
	}

	// Policies
	public static Link<Policy> getLink(Policy policy, final String extension) {
		Link<PolicyGovernor> policyGovernor = policy.getGovernor();
		String govRef = removeExtension(policyGovernor.getHref());
		// Policies are placed under the governor's href minus its extension, as in
		// "internal/governors/g1/policies/p1.xml".
		String href = govRef + "/" + "policies" + "/" + policy.getIdentifier() + extension;
		policy.setHref(href);
		return getLink(policy.getName(), href, policy);
	}

	public static String getPolicyIdentifier(final String href) {
		String ret = href;
		String policiesPath = "policies/";

		if (href != null) {
			if (href.indexOf(policiesPath) != -1) {
				// Takes what follows the first "policies/" anywhere in the href.
				ret = href.substring(href.indexOf(policiesPath) + policiesPath.length());
			}
			ret = removeExtension(ret);
			ret = JAXButil.urlDecode(ret);
		}

		return ret;
	}

	public static String USERS_PATH = "internal/users/";

	public static Link<User> getLink(final User user, final String extension) {
		String href = USERS_PATH + user.getIdentifier() + extension;

		user.setHref(href);
		return getLink(user.getName(), href, "related", user.getImageURL(), user);
	}

	public static String getUserIdentifier(final String href) {
		String ret = href;

		if (href != null) {
			if (href.startsWith(USERS_PATH)) {
				ret = href.substring(USERS_PATH.length());
			}
			ret = removeExtension(ret);
			ret = JAXButil.urlDecode(ret);
		}

		return ret;
	}

	public static String USER_GROUP_PATH = "internal/userGroups/";

	public static Link<UserGroup> getLink(final UserGroup userGroup, final String extension) {
		String href = USER_GROUP_PATH + userGroup.getIdentifier() + extension;
		userGroup.setHref(href);
		return getLink(userGroup.getName(), href, userGroup);
	}

	public static Link<UserGroup> getUserGroupLink(final int userGroupId, final String extension) {
		// The numeric id appears in decimal, so 5 gives "internal/userGroups/5" plus the
		// extension.
		String href = USER_GROUP_PATH + userGroupId + extension;
		return getLink("User Group", href, (UserGroup) null);
	}

	public static String getUserGroupIdentifier(final String href) {
		String ret = href;

		if (href != null) {
			if (href.startsWith(USER_GROUP_PATH)) {
				ret = href.substring(USER_GROUP_PATH.length());
			}
			ret = removeExtension(ret);
			ret = JAXButil.urlDecode(ret);
		}

		return ret;
	}

	public static final String STATE_ICON_URL = "/internal/icons/states/";
	public static final String STATE_URL = "internal/states/";

	// General utility for all cases

	@SuppressWarnings({
																										"rawtypes" })
	public static void normalizeLinks(final String baseURI, final Link... links) {
		for (final Link link : links) {
			// Null entries in the array are skipped.
			if (link != null) {
				link.setHref(getNormalizedLinkRef(link, baseURI));
			}
		}
	}

	public static void denormalizeLinks(final String baseURI, final String extension, final Link... links) {
		for (final Link link : links) {
			if (link != null) {
				link.setHref(getDenormalizedLinkRef(link, baseURI, extension));
			}
		}
	}

	public static String getNormalizedLinkRef(final Link link, final String baseURI) {
		// should never happen but jsut to be safe
		if (link.getHref() == null) {
			return null;
		}

		String href = link.getHref();
		if (href.startsWith(baseURI)) {
			href = href.substring(baseURI.length());
		}
		// Strips the base and then the extension. Base "srv/ram/" and
		// "srv/ram/internal/users/u1.xml" give "internal/users/u1". An href not under the base
		// only loses its extension.
		href = removeExtension(href);

		return href;
	}

	public static String removeExtension(final String href) {
		if (href == null) {
			return null;
		}

		// Only ".xml" and ".json" are removed, case-sensitively and only once. Other suffixes are
		// kept.
		if (href.endsWith(".xml")) {
			return href.substring(0, href.length() - ".xml".length());
		} else if (href.endsWith(".json")) {
			return href.substring(0, href.length() - ".json".length());
		}
		return href;
	}

	public static String getDenormalizedLinkRef(final Link link, final String baseURI, final String extension) {
		// should never happen but jsut to be safe
		if (link.getHref() == null) {
			return null;
		}

		String href = link.getHref();
		// Only hrefs not already under the base are rebuilt, with encoding skipped so existing
		// escapes are not encoded twice. "internal/users/u1" with base "srv/ram/" and ".json"
		// gives "srv/ram/internal/users/u1.json". An href already under the base keeps whatever
		// extension it has.
		if (!href.startsWith(baseURI)) {
			href = createURL(baseURI, href, extension, true);
		}

		return href;
	}

	public static String getStateIconURL(final String datatebaseStateWFId) {
		String[] ids = LifecycleUtilities.getWorkflowAndStateId(datatebaseStateWFId);
		// The helper's result is read at indexes 0 and 1, as workflow id and state id.
		return getStateIconURL(ids[0], ids[1]);
	}

	public static String getStateIconURL(final String workflowIdentifier, final String stateIdentifier) {
		// A null or empty id gives "" rather than a partial path.
		if (workflowIdentifier == null || stateIdentifier == null || workflowIdentifier.length() <= 0 || stateIdentifier.length() <= 0) {
			return "";
		}

		if (workflowIdentifier.equals(LEGACY_WORKFLOW_ID)) {
			return LifecycleUtilities.getLegacyStateIcon(stateIdentifier);
		}
		return "/internal/icons/states/" + workflowIdentifier + "/" + stateIdentifier;

	}

	public static String getDatabaseStateWorkflowId(final Link<State> stateLink) {
		String dbId = "[no state]";
		if (stateLink != null) {
			String href = stateLink.getHref();
			// Yields "workflow/state", so "internal/states/wf1/draft.xml" gives "wf1/draft". A
			// null link, or an href outside STATE_URL, gives "[no state]".
			if (href != null && href.startsWith(STATE_URL)) {
				dbId = href.substring(STATE_URL.length());

				dbId = removeExtension(dbId);
			}
		}
		return dbId;
	}

	public static String getLegacyDatabaseStateWorkflowId(final String stateName) {
		String id = "";
		if (stateName != null) {
			// The same "workflow/state" form as getDatabaseStateWorkflowId, with the legacy
			// workflow. A null name gives "".
			id = LEGACY_WORKFLOW_ID + '/' + stateName;
		}
		return id;
	}

}
