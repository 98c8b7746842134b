/*
 * Pairs a user group and a user as JAXB child elements to name who holds an authority. Either or
 * both may be null, and a null one is left out of the XML. Reviewer extends it, and Lifecycle
 * keeps review board members as an array of it.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import com.ibm.ram.common.data.UserGroupInformation;
import com.ibm.ram.common.data.UserInformation;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="authorization", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class Authorization {

	private UserGroupInformation fUserGroup;
	private UserInformation fUser;

	@XmlElement(name="userGroup", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public UserGroupInformation getUserGroup() {
		return fUserGroup;
	}
	public void setUserGroup(UserGroupInformation group) {
		this.fUserGroup = group;
	}

	@XmlElement(name="user", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public UserInformation getUser() {
		return fUser;
	}
	public void setUser(UserInformation user) {
		this.fUser = user;
	}
}
