package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.omg.ras.v2.RelatedAssetType;

/**
 * <p>
 * Java class for RelationshipLink complex type. It is a root element so that it can be placed
 * as is into the content of an Atom entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelationshipLink", propOrder = { "relationship" })
@XmlRootElement(name = "relationshipLink")
public class RelationshipLink extends Link<Asset> {

	protected RelatedAssetType relationship;

	public RelatedAssetType getRelationship() {
		return relationship;
	}

	public void setRelationship(final RelatedAssetType value) {
		this.relationship = value;
	}
}
