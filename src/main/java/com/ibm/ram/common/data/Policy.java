/*
 * A JAXB-bound bean that holds one policy's id, name, description and governor link. The
 * annotations sit on the getters: id and governorId become XML attributes, and name, description
 * and governorClassname become child elements, all in the same internal namespace.
 */
package com.ibm.ram.common.data;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="policy", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class Policy {

	private String fId;
	private String fName;
	private String fDescription;
	/**
	 * Being an int, an unset governor id reads as 0 rather than null.
	 */
	private int fGovernorId;
	private String fGovernorClassname;

	@XmlAttribute(name="id", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getId() {
		return fId;
	}
	
	public void setId(String id) {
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
	
	/**
	 * The setter has no annotation of its own and is paired with this getter by its property name.
	 */
	@XmlAttribute(name="governorId", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public int getGovernorId() {
		return fGovernorId;
	}
	
	public void setGovernorId(int governorId) {
		fGovernorId = governorId;
	}

	@XmlElement(name="governorClassname", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getGovernorClassname() {
		return fGovernorClassname;
	}

	public void setGovernorClassname(String governorClassname) {
		fGovernorClassname = governorClassname;
	}
}
