package com.ibm.ram.internal.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AttributeValue complex type: the values an asset holds for one attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeValue", propOrder = { "attribute", "values" })
public class AttributeValue {

	@XmlElement(required = true, type = Link.class)
	protected Link<AssetAttribute> attribute;
	@XmlElement(name = "value")
	protected List<String> values;

	public Link<AssetAttribute> getAttribute() {
		return attribute;
	}

	public void setAttribute(final Link<AssetAttribute> value) {
		this.attribute = value;
	}

	public List<String> getValues() {
		if (values == null) {
			values = new ArrayList<String>();
		}
		return values;
	}
}
