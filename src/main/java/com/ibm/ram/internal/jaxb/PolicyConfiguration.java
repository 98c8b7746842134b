package com.ibm.ram.internal.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for PolicyConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyConfiguration", propOrder = { "policy", "stateConfiguration", "configurationDetails",
		"assetSaveEventConfig", "stateEntranceEventConfig", "timerEventConfig", "actionEventConfig", "lastModified" })
public class PolicyConfiguration {

	// The type attribute names the raw Link class because the generic argument is erased at
	// runtime, so it cannot tell the binding which class to build.
	@XmlElement(type = Link.class)
	protected Link<Policy> policy;
	@XmlElement(type = Link.class)
	protected Link<StateConfiguration> stateConfiguration;
	// Each list entry is written as its own repeated "configurationDetail" element, so the XML
	// name is singular while the field is plural.
	@XmlElement(name = "configurationDetail", required = true)
	protected List<ConfigurationDetail> configurationDetails;
	protected EventConfiguration assetSaveEventConfig;
	protected EventConfiguration stateEntranceEventConfig;
	protected EventConfiguration timerEventConfig;
	protected EventConfiguration actionEventConfig;
	protected XMLGregorianCalendar lastModified;
	// As an XmlID this value must be unique within one XML document, and its whitespace is
	// collapsed on unmarshalling. For example, " a  b " is read as "a b".
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String identifier;
	@XmlAttribute
	protected String etag;
	@XmlAttribute
	protected String href;
	// The base, lang and space attributes are bound in the XML namespace, so they appear as
	// xml:base, xml:lang and xml:space.
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	protected String base;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String lang;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String space;

	/**
	 * Gets the value of the policy property.
	 * 
	 * @return possible object is {@link Link }
	 */
	public Link<Policy> getPolicy() {
		return policy;
	}

	/**
	 * Sets the value of the policy property.
	 * 
	 * @param value
	 *            allowed object is {@link Link }
	 */
	public void setPolicy(final Link<Policy> value) {
		this.policy = value;
	}

	/**
	 * Gets the value of the stateConfiguration property.
	 * 
	 * @return possible object is {@link Link }
	 */
	public Link getStateConfiguration() {
		return stateConfiguration;
	}

	/**
	 * Sets the value of the stateConfiguration property.
	 * 
	 * @param value
	 *            allowed object is {@link Link }
	 */
	public void setStateConfiguration(final Link<StateConfiguration> value) {
		this.stateConfiguration = value;
	}

	/**
	 * Gets the value of the configurationDetail property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the configurationDetail property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getConfigurationDetails().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ConfigurationDetail }
	 * 
	 */
	public List<ConfigurationDetail> getConfigurationDetails() {
		// The list is created on first access, so this never returns null and callers add to it in
		// place. Field access lets unmarshalling fill the field without calling this method.
		if (configurationDetails == null) {
			configurationDetails = new ArrayList<ConfigurationDetail>();
		}
		return this.configurationDetails;
	}

	/**
	 * Gets the value of the assetSaveEventConfig property.
	 * 
	 * @return possible object is {@link EventConfiguration }
	 */
	public EventConfiguration getAssetSaveEventConfig() {
		return assetSaveEventConfig;
	}

	/**
	 * Sets the value of the assetSaveEventConfig property.
	 * 
	 * @param value
	 *            allowed object is {@link EventConfiguration }
	 */
	public void setAssetSaveEventConfig(final EventConfiguration value) {
		// The event type comes from the slot the object is stored in, and it is written onto the
		// caller's object. A null value only clears the slot. Unmarshalling sets the field
		// directly, so this stamping does not run for parsed input.
		if (value != null) {
			value.setType(EventType.ASSET_SAVE);
		}
		this.assetSaveEventConfig = value;
	}

	/**
	 * Gets the value of the stateEntranceEventConfig property.
	 * 
	 * @return possible object is {@link EventConfiguration }
	 */
	public EventConfiguration getStateEntranceEventConfig() {
		return stateEntranceEventConfig;
	}

	/**
	 * Sets the value of the stateEntranceEventConfig property.
	 * 
	 * @param value
	 *            allowed object is {@link EventConfiguration }
	 */
	public void setStateEntranceEventConfig(final EventConfiguration value) {
		// This stamps STATE_ENTRANCE onto the caller's object. The same rules apply as in the
		// asset-save setter.
		if (value != null) {
			value.setType(EventType.STATE_ENTRANCE);
		}
		this.stateEntranceEventConfig = value;
	}

	/**
	 * Gets the value of the timerEventConfig property.
	 * 
	 * @return possible object is {@link EventConfiguration }
	 */
	public EventConfiguration getTimerEventConfig() {
		return timerEventConfig;
	}

	/**
	 * Sets the value of the timerEventConfig property.
	 * 
	 * @param value
	 *            allowed object is {@link EventConfiguration }
	 */
	public void setTimerEventConfig(final EventConfiguration value) {
		// This stamps TIMER onto the caller's object. The same rules apply as in the asset-save
		// setter.
		if (value != null) {
			value.setType(EventType.TIMER);
		}
		this.timerEventConfig = value;
	}

	/**
	 * Gets the value of the actionEventConfig property.
	 * 
	 * @return possible object is {@link EventConfiguration }
	 */
	public EventConfiguration getActionEventConfig() {
		return actionEventConfig;
	}

	/**
	 * Sets the value of the actionEventConfig property.
	 * 
	 * @param value
	 *            allowed object is {@link EventConfiguration }
	 */
	public void setActionEventConfig(final EventConfiguration value) {
		// This stamps ACTION onto the caller's object. The same rules apply as in the asset-save
		// setter.
		if (value != null) {
			value.setType(EventType.ACTION);
		}
		this.actionEventConfig = value;
	}

	/**
	 * Gets the value of the lastModified property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 */
	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	/**
	 * Sets the value of the lastModified property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 */
	public void setLastModified(final XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	/**
	 * Gets the value of the identifier property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Sets the value of the identifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setIdentifier(final String value) {
		this.identifier = value;
	}

	/**
	 * Gets the value of the etag property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getEtag() {
		return etag;
	}

	/**
	 * Sets the value of the etag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setEtag(final String value) {
		this.etag = value;
	}

	/**
	 * Gets the value of the href property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Sets the value of the href property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setHref(final String value) {
		this.href = value;
	}

	/**
	 * Gets the value of the base property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getBase() {
		return base;
	}

	/**
	 * Sets the value of the base property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setBase(final String value) {
		this.base = value;
	}

	/**
	 * Gets the value of the lang property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * Sets the value of the lang property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setLang(final String value) {
		this.lang = value;
	}

	/**
	 * Gets the value of the space property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getSpace() {
		// When unset, this reports "preserve" but leaves the field null, so no xml:space attribute
		// is marshalled. setSpace(null) brings the default back.
		if (space == null) {
			return "preserve";
		} else {
			return space;
		}
	}

	/**
	 * Sets the value of the space property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setSpace(final String value) {
		this.space = value;
	}
        
    @Override
    public String toString() {
		// Without an identifier this returns href alone. Otherwise it returns identifier and href,
		// so "a1" and "h" give "a1[h]", and a null href gives "a1[null]".
		return (identifier == null) ? href : identifier+"["+href+"]";
    }
}
