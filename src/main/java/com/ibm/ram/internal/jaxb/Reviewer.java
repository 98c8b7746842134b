package com.ibm.ram.internal.jaxb;

import com.ibm.ram.internal.common.data.lifecycle.Authorization;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Reviewer complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Reviewer")
public class Reviewer extends Authorization {

	/**
	 * The XML names canUpdate and canVote are fixed here, so renaming these fields does not change
	 * the attributes.
	 */
	@XmlAttribute(name = "canUpdate")
	protected Boolean updateAllowed;
	@XmlAttribute(name = "canVote")
	protected Boolean voteAllowed;

	/**
	 * Gets the value of the updateAllowed property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public boolean isUpdateAllowed() {
		// An absent attribute reads as false. Use isSetUpdateAllowed to tell absent apart from an
		// explicit false.
		if (updateAllowed == null) {
			return false;
		} else {
			return updateAllowed;
		}
	}

	/**
	 * Sets the value of the updateAllowed property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setUpdateAllowed(final boolean value) {
		// The setter takes a primitive, so it cannot clear the value. Only unsetUpdateAllowed
		// drops the attribute from output.
		this.updateAllowed = value;
	}

	/**
	 * Checks the existence of the updateAllowed.
	 * 
	 * @return boolean value as to whether the updateAllowed exists
	 */
	public boolean isSetUpdateAllowed() {
		if (updateAllowed != null) {
			return true;
		}
		return false;
	}

	/**
	 * Removes the updateAllowed.
	 */
	public void unsetUpdateAllowed() {
		this.updateAllowed = null;
	}

	/**
	 * Gets the value of the voteAllowed property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public boolean isVoteAllowed() {
		// An absent attribute reads as false. isSetVoteAllowed tells absent apart from an explicit
		// false.
		if (voteAllowed == null) {
			return false;
		} else {
			return voteAllowed;
		}
	}

	/**
	 * Sets the value of the voteAllowed property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setVoteAllowed(final boolean value) {
		this.voteAllowed = value;
	}

	/**
	 * Checks the existence of the voteAllowed.
	 * 
	 * @return boolean value as to whether the voteAllowed exists
	 */
	public boolean isSetVoteAllowed() {
		if (voteAllowed != null) {
			return true;
		}
		return false;
	}

	/**
	 * Removes the voteAllowed.
	 */
	public void unsetVoteAllowed() {
		this.voteAllowed = null;
	}

}
