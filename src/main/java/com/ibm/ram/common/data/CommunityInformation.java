/*
 * Carries a community's id, name and description as a JAXB bean. Each getter's @XmlElement maps
 * its property to an element in the internal namespace, and the matching setter is what
 * unmarshalling uses to fill the field.
 */
package com.ibm.ram.common.data;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A community as the client sees it: its database id, name and description.
 */
@XmlType(name="communityInformation", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class CommunityInformation {

	/**
	 * Stays 0 until set, since an int cannot be null.
	 */
	private int fId;
	private String fName;
	private String fDescription;

	@XmlElement(name="id", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public int getId() {
		return fId;
	}

	public void setId(int id) {
		fId = id;
	}

	@XmlElement(name="name", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getName() {
		return fName;
	}

	public void setName(String name) {
		fName = name;
	}

	@XmlElement(name="description", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getDescription() {
		return fDescription;
	}

	public void setDescription(String description) {
		fDescription = description;
	}
}
