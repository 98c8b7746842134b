/*
 * Binds the Vote complex type. Its child elements, in order, are a required choice, an optional
 * comment link, a required user link and an optional user group link. It also has a withdrawn
 * attribute. The comment, user and group are held as Link objects, not embedded.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Vote complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vote", propOrder = { "choice", "comment", "user", "userGroup" })
public class Vote {

	@XmlElement(required = true)
	protected VoteChoice choice;
	// type = Link.class is needed because the generic parameter is erased, so the raw Link class
	// is what JAXB binds.
	@XmlElement(type = Link.class)
	protected Link<Comment> comment;
	@XmlElement(required = true, type = Link.class)
	protected Link<User> user;
	@XmlElement(type = Link.class)
	protected Link<UserGroup> userGroup;
	@XmlAttribute
	protected Boolean withdrawn;

	public VoteChoice getChoice() {
		return choice;
	}

	public void setChoice(final VoteChoice value) {
		this.choice = value;
	}

	public Link<Comment> getComment() {
		return comment;
	}

	public void setComment(final Link<Comment> value) {
		this.comment = value;
	}

	public Link<User> getUser() {
		return user;
	}

	public void setUser(final Link<User> value) {
		this.user = value;
	}

	public Link<UserGroup> getUserGroup() {
		return userGroup;
	}

	public void setUserGroup(final Link<UserGroup> value) {
		this.userGroup = value;
	}

	// Returns true once a non-null link has been set. Passing null to setUserGroup makes it false
	// again.
	public boolean isSetUserGroup() {
		if (userGroup != null) {
			return true;
		}
		return false;
	}

	public boolean isWithdrawn() {
		// An absent attribute reads as false.
		if (withdrawn == null) {
			return false;
		} else {
			return withdrawn;
		}
	}

	public void setWithdrawn(final boolean value) {
		this.withdrawn = value;
	}
}
