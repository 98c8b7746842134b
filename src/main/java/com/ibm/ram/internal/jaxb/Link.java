package com.ibm.ram.internal.jaxb;

import com.ibm.ram.internal.jaxb.util.JAXButil;
import com.ibm.ram.internal.jaxb.util.RAMJaxbNameSpaceMapper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.purl.dc.elements._1.SimpleLiteral;

/**
 * <p>
 * Java class for Link complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Link", propOrder = { "title" })
public class Link<T> {

	@XmlElement(namespace = RAMJaxbNameSpaceMapper.URI_DC)
	protected SimpleLiteral title;
	// The linked object is kept in memory only. Being transient, it is never marshalled to XML and
	// json-lib leaves it out of bean output; JSONutil writes it on request as "value_<Type>".
	protected transient T value;
	@XmlAttribute
	protected String href;
	@XmlAttribute
	protected String rel;
	@XmlAttribute
	protected String image;

	public SimpleLiteral getTitle() {
		return title;
	}

	public void setTitle(final SimpleLiteral value) {
		this.title = value;
	}

	public T getValue() {
		return value;
	}

	public void setValue(final T value) {
		this.value = value;
	}

	public boolean isValueSet() {
		return value != null;
	}

	public String getHref() {
		return href;
	}

	public void setHref(final String value) {
		this.href = value;
	}

	public String getRel() {
		return rel;
	}

	public void setRel(final String value) {
		this.rel = value;
	}

	public String getImage() {
		return image;
	}

	public void setImage(final String value) {
		this.image = value;
	}

	@Override
	public int hashCode() {
		return JAXButil.getHashCode(this);
	}

	@Override
	public boolean equals(final Object obj) {
		return JAXButil.equals(this, obj);
	}
}
