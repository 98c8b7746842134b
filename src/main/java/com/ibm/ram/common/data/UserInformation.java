/*
 * Carries a user's identity and contact details as a JAXB bean of seven properties. Each getter
 * names its element in the internal namespace, and the setter of the same property is what
 * unmarshalling uses to fill the field.
 */
package com.ibm.ram.common.data;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A user as the client sees it. The uid is the user's identifier in the repository.
 */
@XmlType(name="userInformation", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class UserInformation {

	/**
	 * The string fields stay null until set, and JAXB leaves a null element out of the marshalled
	 * XML.
	 */
	private String fUid;
	private String fName;
	private String fEmail;
	private String fPhone;
	private String fImageURL;
	/**
	 * Both flags start false, so a user unmarshalled without an anonymous or registered element
	 * reads as neither anonymous nor registered.
	 */
	private boolean fAnonymous;
	private boolean fRegistered;

	@XmlElement(name="uid", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getUid() {
		return fUid;
	}

	public void setUid(String uid) {
		fUid = uid;
	}

	@XmlElement(name="name", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getName() {
		return fName;
	}

	public void setName(String name) {
		fName = name;
	}

	@XmlElement(name="email", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getEmail() {
		return fEmail;
	}

	public void setEmail(String email) {
		fEmail = email;
	}

	@XmlElement(name="phone", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getPhone() {
		return fPhone;
	}

	public void setPhone(String phone) {
		fPhone = phone;
	}

	@XmlElement(name="imageURL", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getImageURL() {
		return fImageURL;
	}

	public void setImageURL(String imageURL) {
		fImageURL = imageURL;
	}

	/**
	 * The is prefix pairs with setAnonymous as one boolean bean property, so the element binds
	 * when the object is both read and written.
	 */
	@XmlElement(name="anonymous", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public boolean isAnonymous() {
		return fAnonymous;
	}

	public void setAnonymous(boolean anonymous) {
		fAnonymous = anonymous;
	}

	@XmlElement(name="registered", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public boolean isRegistered() {
		return fRegistered;
	}

	public void setRegistered(boolean registered) {
		fRegistered = registered;
	}
}
