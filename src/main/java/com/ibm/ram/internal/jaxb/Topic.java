package com.ibm.ram.internal.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Topic complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Topic", propOrder = { "subject", "forum", "posts" })
public class Topic {

	@XmlElement(required = true)
	protected String subject;
	@XmlElement(type = Link.class)
	protected Link<Forum> forum;
	@XmlElement(name = "post", type = Link.class)
	protected List<Link<Post>> posts;
	@XmlAttribute
	protected String identifier;
	@XmlAttribute
	protected String href;

	public String getSubject() {
		return subject;
	}

	public void setSubject(final String value) {
		this.subject = value;
	}

	public Link<Forum> getForum() {
		return forum;
	}

	public void setForum(final Link<Forum> value) {
		this.forum = value;
	}

	public List<Link<Post>> getPosts() {
		if (posts == null) {
			posts = new ArrayList<Link<Post>>();
		}
		return posts;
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
