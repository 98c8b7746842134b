/*
 * Describes one workflow state in the cm/0.1 namespace: an identifier, name, group, description,
 * icon URL and the actions available from it. The identifier is an XML ID and the actions are
 * IDREFs, while each Action points back to a State through its own IDREF target. This lets states
 * and actions link both ways in XML without nesting one inside the other.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="state", namespace="http://open-services.net/cm/0.1")
public class State {

	private String fIdentifier;
	private String fName;
	private String fGroup;
	private String fDescription;
	private String fIconUrl;
	private Action[] fActions;
	
	/**
	 * Must be unique among XML IDs in one document, since Action.getTargetState is resolved
	 * against it.
	 */
	@XmlAttribute(name="identifier", namespace="http://open-services.net/cm/0.1")
	@XmlID
	public String getIdentifier() {
		return fIdentifier;
	}
	public void setIdentifier(String identifier) {
		this.fIdentifier = identifier;
	}

	@XmlElement(name="name", namespace="http://open-services.net/cm/0.1")
	public String getName() {
		return fName;
	}
	public void setName(String name) {
		this.fName = name;
	}

	@XmlAttribute(name="group", namespace="http://open-services.net/cm/0.1")
	public String getGroup() {
		return fGroup;
	}
	public void setGroup(String group) {
		this.fGroup = group;
	}
	
	@XmlElement(name="description", namespace="http://open-services.net/cm/0.1")
	public String getDescription() {
		return fDescription;
	}
	public void setDescription(String description) {
		this.fDescription = description;
	}
	
	@XmlElement(name="iconUrl", namespace="http://open-services.net/cm/0.1")
	public String getIconUrl() {
		return fIconUrl;
	}
	public void setIconUrl(String iconUrl) {
		this.fIconUrl = iconUrl;
	}
	
	/**
	 * Only action identifiers are written, and each Action must appear elsewhere in the same
	 * document to resolve on unmarshal. The array is kept and returned by reference and may be
	 * null.
	 */
	@XmlElement(name="action", namespace="http://open-services.net/cm/0.1")
	@XmlIDREF
	public Action[] getActions() {
		return fActions;
	}
	public void setActions(Action[] actions) {
		this.fActions = actions;
	}
}
