/*
 * Binds the User complex type. Its child elements, in order, are a required name and an optional
 * email, phone, image URL and last-modified time. It also has anonymous, registered, identifier
 * and href attributes. Each accessor reads or replaces one field. The two flags are held as
 * Boolean, so the field can keep an absent attribute as null, though the getters report that case
 * as false.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for User complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", propOrder = { "name", "email", "phone", "imageURL", "lastModified" })
public class User {

	@XmlElement(required = true)
	protected String name;
	protected String email;
	protected String phone;
	protected String imageURL;
	// XMLGregorianCalendar maps to the XML Schema date and time types. Null omits the lastModified
	// element.
	protected XMLGregorianCalendar lastModified;
	@XmlAttribute
	protected Boolean anonymous;
	@XmlAttribute
	protected Boolean registered;
	@XmlAttribute
	protected String identifier;
	@XmlAttribute
	protected String href;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		this.name = value;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(final String value) {
		this.email = value;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(final String value) {
		this.phone = value;
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(final String value) {
		this.imageURL = value;
	}

	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	public void setLastModified(final XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	public boolean isAnonymous() {
		// An absent attribute reads as false.
		if (anonymous == null) {
			return false;
		} else {
			return anonymous;
		}
	}

	// Setting either flag, even to false, makes its attribute appear in the output. A new User
	// writes neither flag.
	public void setAnonymous(final boolean value) {
		this.anonymous = value;
	}

	public boolean isRegistered() {
		// An absent attribute reads as false.
		if (registered == null) {
			return false;
		} else {
			return registered;
		}
	}

	public void setRegistered(final boolean value) {
		this.registered = value;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(final String value) {
		this.identifier = value;
	}

	public String getHref() {
		return href;
	}

	public void setHref(final String value) {
		this.href = value;
	}
}
