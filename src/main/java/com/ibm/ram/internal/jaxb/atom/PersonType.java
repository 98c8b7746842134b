package com.ibm.ram.internal.jaxb.atom;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for personType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personType", propOrder = { "nameAndUriAndEmail" })
public class PersonType {

	// The name, uri and email children in document order, each wrapped in a JAXBElement made by
	// ObjectFactory.createPersonTypeName, createPersonTypeUri or createPersonTypeEmail.
	@XmlElementRefs({ @XmlElementRef(name = "name", namespace = "http://www.w3.org/2005/Atom", type = JAXBElement.class),
			@XmlElementRef(name = "uri", namespace = "http://www.w3.org/2005/Atom", type = JAXBElement.class),
			@XmlElementRef(name = "email", namespace = "http://www.w3.org/2005/Atom", type = JAXBElement.class) })
	protected List<JAXBElement<String>> nameAndUriAndEmail;

	public List<JAXBElement<String>> getNameAndUriAndEmail() {
		if (nameAndUriAndEmail == null) {
			nameAndUriAndEmail = new ArrayList<JAXBElement<String>>();
		}
		return nameAndUriAndEmail;
	}
}
