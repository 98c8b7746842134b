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
 * Java class for StateConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StateConfiguration", propOrder = { "reviewConfiguration", "exitConditions", "reviewers",
		"policyConfigurations", "coordinates", "state", "lifecycle", "lastModified" })
public class StateConfiguration {

	// Fields without XmlElement are still bound as optional elements named after the field,
	// because the class uses field access.
	protected ReviewConfiguration reviewConfiguration;
	// Each condition is a repeated "exitCondition" element. Unlike reviewers and policy
	// configurations, this list has no isSet or unset methods.
	@XmlElement(name = "exitCondition", required = true)
	protected List<ExitCondition> exitConditions;
	@XmlElement(name = "reviewer", required = true)
	protected List<Reviewer> reviewers;
	@XmlElement(name = "policyConfiguration", required = true)
	protected List<PolicyConfiguration> policyConfigurations;
	protected Coordinates coordinates;
	// The field is declared before state and lifecycle, but propOrder writes it last. XML element
	// order follows propOrder, not declaration order.
	protected XMLGregorianCalendar lastModified;
	// The type names the raw Link class because the generic argument is erased at runtime.
	@XmlElement(required = true, type = Link.class)
	protected Link<State> state;
	@XmlElement(required = true, type = Link.class)
	protected Link<Lifecycle> lifecycle;
	// As an XmlID this value must be unique within one XML document, and its whitespace is
	// collapsed on unmarshalling.
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String identifier;
	@XmlAttribute
	protected Boolean overrideRoles;
	@XmlAttribute
	protected Boolean publishedState;
	@XmlAttribute
	protected String etag;
	@XmlAttribute
	protected String href;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	protected String base;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String lang;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String space;

	/**
	 * Gets the value of the reviewConfiguration property.
	 * 
	 * @return possible object is {@link ReviewConfiguration }
	 */
	public ReviewConfiguration getReviewConfiguration() {
		return reviewConfiguration;
	}

	/**
	 * Sets the value of the reviewConfiguration property.
	 * 
	 * @param value
	 *            allowed object is {@link ReviewConfiguration }
	 */
	public void setReviewConfiguration(final ReviewConfiguration value) {
		this.reviewConfiguration = value;
	}

	/**
	 * Checks the existence of the reviewConfiguration.
	 * 
	 * @return boolean value as to whether the reviewConfiguration exists
	 */
	public boolean isSetReviewConfiguration() {
		// There is no unset method for this field. Clear it with setReviewConfiguration(null).
		if (reviewConfiguration != null) {
			return true;
		}
		return false;
	}

	/**
	 * Gets the value of the exitCondition property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the exitCondition property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExitConditions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ExitCondition }
	 * 
	 */
	public List<ExitCondition> getExitConditions() {
		if (exitConditions == null) {
			exitConditions = new ArrayList<ExitCondition>();
		}
		return exitConditions;
	}

	/**
	 * Gets the value of the reviewer property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the reviewer property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getReviewers().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Reviewer }
	 * 
	 * 
	 */
	public List<Reviewer> getReviewers() {
		// The list is created on first access. Calling this alone leaves isSetReviewers false,
		// because an empty list counts as unset.
		if (reviewers == null) {
			reviewers = new ArrayList<Reviewer>();
		}
		return reviewers;
	}

	/**
	 * Checks the existence of the reviewers.
	 * 
	 * @return boolean value as to whether the reviewers exists
	 */
	public boolean isSetReviewers() {
		// This returns false for both a null list and an empty one. It is true only once at least
		// one reviewer is present.
		if (reviewers != null && !reviewers.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Removes the reviewers.
	 */
	public void unsetReviewers() {
		// This drops the list itself. A list obtained earlier from getReviewers is detached, so
		// later additions to it are lost, and the next get creates a new empty list.
		this.reviewers = null;
	}

	/**
	 * Gets the value of the policyConfiguration property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the policyConfiguration property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPolicyConfigurations().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PolicyConfiguration }
	 * 
	 */
	public List<PolicyConfiguration> getPolicyConfigurations() {
		// The list is created on first access. An empty list still leaves
		// isSetPolicyConfigurations false.
		if (policyConfigurations == null) {
			policyConfigurations = new ArrayList<PolicyConfiguration>();
		}
		return policyConfigurations;
	}

	/**
	 * Checks the existence of the policyConfigurations.
	 * 
	 * @return boolean value as to whether the policyConfigurations exists
	 */
	public boolean isSetPolicyConfigurations() {
		// This returns false for both a null list and an empty one.
		if (policyConfigurations != null && !policyConfigurations.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Removes the policyConfigurations.
	 */
	public void unsetPolicyConfigurations() {
		// This drops the list itself. A list obtained earlier from getPolicyConfigurations no
		// longer belongs to this object.
		this.policyConfigurations = null;
	}

	/**
	 * Gets the value of the coordinates property.
	 * 
	 * @return possible object is {@link Coordinates }
	 */
	public Coordinates getCoordinates() {
		return coordinates;
	}

	/**
	 * Sets the value of the coordinates property.
	 * 
	 * @param value
	 *            allowed object is {@link Coordinates }
	 */
	public void setCoordinates(final Coordinates value) {
		this.coordinates = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link Link }
	 */
	public Link<State> getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link Link }
	 */
	public void setState(final Link<State> value) {
		this.state = value;
	}

	/**
	 * Checks the existence of the state.
	 * 
	 * @return boolean value as to whether the state exists
	 */
	public boolean isSetState() {
		// This only checks that a link is present. It does not check that the link is complete.
		if (state != null) {
			return true;
		}
		return false;
	}

	/**
	 * Gets the value of the lifecycle property.
	 * 
	 * @return possible object is {@link Link }
	 */
	public Link<Lifecycle> getLifecycle() {
		return lifecycle;
	}

	/**
	 * Sets the value of the lifecycle property.
	 * 
	 * @param value
	 *            allowed object is {@link Link }
	 */
	public void setLifecycle(final Link<Lifecycle> value) {
		this.lifecycle = value;
	}

	/**
	 * Checks the existence of the lifecycle.
	 * 
	 * @return boolean value as to whether the lifecycle exists
	 */
	public boolean isSetLifecycle() {
		if (lifecycle != null) {
			return true;
		}
		return false;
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
	 * Gets the value of the overrideRoles property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public boolean isOverrideRoles() {
		// An absent attribute reads as false. Use isSetOverrideRoles to tell absent apart from an
		// explicit false.
		if (overrideRoles == null) {
			return false;
		} else {
			return overrideRoles;
		}
	}

	/**
	 * Sets the value of the overrideRoles property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setOverrideRoles(final boolean value) {
		// The setter takes a primitive, so it cannot clear the value. Use unsetOverrideRoles to
		// drop the attribute.
		this.overrideRoles = value;
	}

	/**
	 * Checks the existence of the overrideRoles.
	 * 
	 * @return boolean value as to whether the overrideRoles exists
	 */
	public boolean isSetOverrideRoles() {
		if (overrideRoles != null) {
			return true;
		}
		return false;
	}

	/**
	 * Removes the overrideRoles.
	 */
	public void unsetOverrideRoles() {
		this.overrideRoles = null;
	}

	/**
	 * Gets the value of the publishedState property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public boolean isPublishedState() {
		// An absent attribute reads as false. Use isSetPublishedState to tell absent apart from an
		// explicit false.
		if (publishedState == null) {
			return false;
		} else {
			return publishedState;
		}
	}

	/**
	 * Sets the value of the publishedState property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setPublishedState(final boolean value) {
		// The setter takes a primitive, so it cannot clear the value. Use unsetPublishedState to
		// drop the attribute.
		this.publishedState = value;
	}

	/**
	 * Checks the existence of the publishedState.
	 * 
	 * @return boolean value as to whether the publishedState exists
	 */
	public boolean isSetPublishedState() {
		if (publishedState != null) {
			return true;
		}
		return false;
	}

	/**
	 * Removes the publishedState.
	 */
	public void unsetPublishedState() {
		this.publishedState = null;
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
		// is marshalled.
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

}
