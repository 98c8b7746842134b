/*
 * Serves as the JAXB registry for the global elements of the RAM namespace. Each create method
 * pairs its @XmlElementDecl with a prebuilt QName and wraps the given bean in a JAXBElement, so a
 * bean whose class has no @XmlRootElement can still be marshalled under a named element. The
 * factory holds no state beyond its shared constant names, and its methods do not check the value
 * they wrap.
 */
package com.ibm.ram.internal.jaxb;

import com.ibm.ram.internal.jaxb.util.RAMJaxbNameSpaceMapper;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Declares the global elements of the RAM namespace. Each create method wraps an object in its
 * element, so it can be marshalled as a root or placed into Atom content.
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Artifact_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "artifact");
	private final static QName _Asset_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "asset");
	private final static QName _Comment_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "comment");
	private final static QName _Lifecycle_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "lifecycle");
	private final static QName _Policy_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "policy");
	private final static QName _SearchEntry_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "searchEntry");
	private final static QName _SearchResult_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "searchResult");
	private final static QName _StateHistory_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "stateHistory");
	private final static QName _User_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "user");
	private final static QName _UserGroup_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "userGroup");
	private final static QName _Workflow_QNAME = new QName(RAMJaxbNameSpaceMapper.URI_RAM, "workflow");

	/**
	 * The public no-argument constructor lets JAXB create the registry when it needs to call the
	 * create methods.
	 */
	public ObjectFactory() {
	}

	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "artifact")
	public JAXBElement<Artifact> createArtifact(final Artifact value) {
		// A null scope makes this a global element, and Artifact.class is the declared type JAXB
		// uses to marshal the value; the value is wrapped as given, even when null.
		return new JAXBElement<Artifact>(_Artifact_QNAME, Artifact.class, null, value);
	}

	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "asset")
	public JAXBElement<Asset> createAsset(final Asset value) {
		return new JAXBElement<Asset>(_Asset_QNAME, Asset.class, null, value);
	}

	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "comment")
	public JAXBElement<Comment> createComment(final Comment value) {
		return new JAXBElement<Comment>(_Comment_QNAME, Comment.class, null, value);
	}

	// The method name keeps the spelling its callers use.
	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "lifecycle")
	public JAXBElement<Lifecycle> createLifecyle(final Lifecycle value) {
		return new JAXBElement<Lifecycle>(_Lifecycle_QNAME, Lifecycle.class, null, value);
	}

	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "policy")
	public JAXBElement<Policy> createPolicy(final Policy value) {
		return new JAXBElement<Policy>(_Policy_QNAME, Policy.class, null, value);
	}

	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "searchEntry")
	public JAXBElement<SearchResultEntry> createSearchEntry(final SearchResultEntry value) {
		// The element name searchEntry differs from the class name SearchResultEntry, so code that
		// looks the element up must use this QName rather than the class name.
		return new JAXBElement<SearchResultEntry>(_SearchEntry_QNAME, SearchResultEntry.class, null, value);
	}

	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "searchResult")
	public JAXBElement<SearchResult> createSearchResult(final SearchResult value) {
		return new JAXBElement<SearchResult>(_SearchResult_QNAME, SearchResult.class, null, value);
	}

	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "stateHistory")
	public JAXBElement<StateHistory> createStateHistory(final StateHistory value) {
		return new JAXBElement<StateHistory>(_StateHistory_QNAME, StateHistory.class, null, value);
	}

	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "user")
	public JAXBElement<User> createUser(final User value) {
		return new JAXBElement<User>(_User_QNAME, User.class, null, value);
	}

	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "userGroup")
	public JAXBElement<UserGroup> createUserGroup(final UserGroup value) {
		return new JAXBElement<UserGroup>(_UserGroup_QNAME, UserGroup.class, null, value);
	}

	@XmlElementDecl(namespace = RAMJaxbNameSpaceMapper.URI_RAM, name = "workflow")
	public JAXBElement<Workflow> createWorkflow(final Workflow value) {
		return new JAXBElement<Workflow>(_Workflow_QNAME, Workflow.class, null, value);
	}
}
