/*
 * Models an asset for JAXB with field access: scalar data sits in fields, and most related
 * objects, such as type, community, owners, artifacts and categories, are held as Links, so the
 * XML carries only each link's title and attributes and never the linked object. Child elements
 * follow propOrder from id to lastModified, title and description use the Dublin Core namespace,
 * and href and htmlRef are attributes. Each list field has only a getter that creates it on first
 * use, and callers fill a list by adding to what that getter returns.
 */
package com.ibm.ram.internal.jaxb;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.internal.jaxb.util.RAMJaxbNameSpaceMapper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.purl.dc.elements._1.SimpleLiteral;

/**
 * <p>
 * Java class for Asset complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Asset", propOrder = { "id", "title", "description", "type", "community", "owners", "relationships",
		"artifacts", "avgRating", "ratings", "forums", "tags", "categories", "stateHistories", "action", "lastModified" })
public class Asset {

	@XmlElement(required = true)
	protected AssetIdentification id;
	@XmlElement(namespace = RAMJaxbNameSpaceMapper.URI_DC, required = true)
	protected SimpleLiteral title;
	@XmlElement(namespace = RAMJaxbNameSpaceMapper.URI_DC)
	protected SimpleLiteral description;
	// type = Link.class makes JAXB bind the erased Link class; the type argument only serves Java
	// callers.
	@XmlElement(type = Link.class)
	protected Link<AssetType> type;
	@XmlElement(type = Link.class)
	protected Link<Community> community;
	// Each entry is written as its own repeated owner element with no wrapper element;
	// relationship, artifact, tag, category and stateHistory follow the same pattern.
	@XmlElement(name = "owner", type = Link.class)
	protected List<Link<User>> owners;
	@XmlElement(name = "relationship")
	protected List<RelationshipLink> relationships;
	@XmlElement(name = "artifact", type = Link.class)
	protected List<Link<Artifact>> artifacts;
	// Boxed, so an asset with no average rating keeps null and writes no element.
	protected Double avgRating;
	// A raw Link with no type argument, so JAXB binds it without a type = Link.class hint.
	protected Link ratings;
	// One link stands for the whole forum list rather than one link per forum.
	@XmlElement(type = Link.class)
	protected Link<List<Forum>> forums;
	@XmlElement(name = "tag")
	protected List<Link> tags;
	@XmlElement(name = "category", type = Link.class)
	protected List<Link<Category>> categories;
	@XmlElement(name = "stateHistory", type = Link.class)
	protected List<Link<StateHistory>> stateHistories;
	@XmlElement(type = Link.class)
	protected Link<Action> action;
	protected XMLGregorianCalendar lastModified;
	@XmlAttribute
	protected String href;
	@XmlAttribute
	protected String htmlRef;

	public AssetIdentification getId() {
		return id;
	}

	public void setId(final AssetIdentification value) {
		this.id = value;
	}

	public SimpleLiteral getTitle() {
		return title;
	}

	public void setTitle(final SimpleLiteral value) {
		this.title = value;
	}

	public SimpleLiteral getDescription() {
		return description;
	}

	public void setDescription(final SimpleLiteral value) {
		this.description = value;
	}

	public Link<AssetType> getType() {
		return type;
	}

	public void setType(final Link<AssetType> value) {
		this.type = value;
	}

	public Link<Community> getCommunity() {
		return community;
	}

	public void setCommunity(final Link<Community> value) {
		this.community = value;
	}

	public List<Link<User>> getOwners() {
		// Creating the list lazily means this getter never returns null and hands back the live
		// list, so changes to it change the asset; the other list getters work the same way.
		if (owners == null) {
			owners = new ArrayList<Link<User>>();
		}
		return owners;
	}

	public List<RelationshipLink> getRelationships() {
		if (relationships == null) {
			relationships = new ArrayList<RelationshipLink>();
		}
		return relationships;
	}

	public List<Link<Artifact>> getArtifacts() {
		if (artifacts == null) {
			artifacts = new ArrayList<Link<Artifact>>();
		}
		return artifacts;
	}

	public Double getAvgRating() {
		return avgRating;
	}

	public void setAvgRating(final Double value) {
		this.avgRating = value;
	}

	public Link getRatings() {
		return ratings;
	}

	public void setRatings(final Link value) {
		this.ratings = value;
	}

	public Link<List<Forum>> getForums() {
		return forums;
	}

	public void setForums(final Link<List<Forum>> value) {
		this.forums = value;
	}

	public List<Link> getTags() {
		if (tags == null) {
			tags = new ArrayList<Link>();
		}
		return tags;
	}

	public List<Link<Category>> getCategories() {
		if (categories == null) {
			categories = new ArrayList<Link<Category>>();
		}
		return categories;
	}

	public List<Link<StateHistory>> getStateHistories() {
		if (stateHistories == null) {
			stateHistories = new ArrayList<Link<StateHistory>>();
		}
		return stateHistories;
	}

	public Link<Action> getAction() {
		return action;
	}

	public void setAction(final Link<Action> value) {
		this.action = value;
	}

	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	public void setLastModified(final XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	public String getHref() {
		return href;
	}

	public void setHref(final String value) {
		this.href = value;
	}

	public String getHtmlRef() {
		return htmlRef;
	}

	public void setHtmlRef(final String value) {
		this.htmlRef = value;
	}
}
