/*
 * Holds one workflow action as a JAXB-bound bean in the cm/0.1 namespace: an identifier, a display
 * name, a description, an icon URL and the state the action leads to. The identifier is the
 * action's XML ID, so State and ExitCondition can refer to the action by identifier instead of
 * embedding it.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="action", namespace="http://open-services.net/cm/0.1")
public class Action {

	private String fIdentifier;
	private String fName;
	private String fDescription;
	private String fIconUrl;
	private State fTargetState;


	/**
	 * Marked as the XML ID, so it must be unique among IDs in one marshalled document, because the
	 * IDREF properties in State and ExitCondition are resolved against it.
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
	 * Written as an IDREF, so only the target state's identifier goes into the XML. On unmarshal,
	 * the State with that identifier must be present elsewhere in the same document for the
	 * reference to resolve.
	 */
	@XmlElement(name="targetState", namespace="http://open-services.net/cm/0.1")
	@XmlIDREF
	public State getTargetState() {
		return fTargetState;
	}
	public void setTargetState(State targetState) {
		this.fTargetState = targetState;
	}
}
