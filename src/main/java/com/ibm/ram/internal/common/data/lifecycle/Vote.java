/*
 * Records one vote on an asset for XML binding: the user and group, the time, the vote value and a
 * withdrawn flag. Value and withdrawn are written as attributes and the rest as elements.
 */
package com.ibm.ram.internal.common.data.lifecycle;

import com.ibm.ram.common.data.UserGroupInformation;
import com.ibm.ram.common.data.UserInformation;

import java.util.Date;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="vote", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class Vote
{
	
	/**
	 * Expected vote values; setValue stores any string without checking it against these.
	 */
	public static final String VALUE_APPROVE = "approve";
	public static final String VALUE_REJECT = "reject";
	
	private UserInformation fUser;
	
	private UserGroupInformation fGroup;
	
	private Date fTime;
	
	private String fValue;
	
	/**
	 * False until setWithdrawn(true) is called.
	 */
	private boolean fWithdrawn;
	
	/**
	 * JAXB needs a no-argument constructor to create instances while unmarshalling.
	 */
	public Vote()
	{	
	}
	
	@XmlElement(name="user", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public UserInformation getUser()
	{
		return fUser;
	}
	
	public void setUser(UserInformation user)
	{
		fUser = user;
	}
	
	@XmlElement(name="group", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public UserGroupInformation getGroup()
	{
		return fGroup;
	}
	
	public void setGroup(UserGroupInformation group)
	{
		fGroup = group;
	}
	
	@XmlAttribute(name="value", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public String getValue()
	{
		return fValue;
	}
	
	public void setValue(String value)
	{
		fValue = value;
	}
	
	@XmlElement(name="time", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public Date getTime()
	{
		return fTime;
	}
	
	public void setTime(Date time)
	{
		fTime = time;
	}
	
	@XmlAttribute(name="withdrawn", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
	public boolean isWithdrawn()
	{
		return fWithdrawn;
	}
	
	public void setWithdrawn(boolean withdrawn)
	{
		fWithdrawn = withdrawn;
	}
	
	
}
