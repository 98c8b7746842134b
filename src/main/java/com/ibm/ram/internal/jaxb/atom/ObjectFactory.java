/*
 * Declares the Atom feed, entry and person child elements for JAXB and wraps values in
 * JAXBElements carrying those names. The QName constants fix the namespace and local name of each
 * element. Each create method pairs one of them with the declared value type. The three person
 * methods also pass PersonType as scope, so name, uri and email are recognized only inside a
 * person.
 */
package com.ibm.ram.internal.jaxb.atom;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory for the Atom elements of this package. Its element declarations are what a JAXBContext
 * built over the package name uses to write and read a feed, an entry and a person's children.
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Feed_QNAME = new QName("http://www.w3.org/2005/Atom", "feed");
	private final static QName _Entry_QNAME = new QName("http://www.w3.org/2005/Atom", "entry");
	private final static QName _PersonTypeName_QNAME = new QName("http://www.w3.org/2005/Atom", "name");
	private final static QName _PersonTypeUri_QNAME = new QName("http://www.w3.org/2005/Atom", "uri");
	private final static QName _PersonTypeEmail_QNAME = new QName("http://www.w3.org/2005/Atom", "email");

	@XmlElementDecl(namespace = "http://www.w3.org/2005/Atom", name = "feed")
	public JAXBElement<FeedType> createFeed(final FeedType value) {
		return new JAXBElement<FeedType>(_Feed_QNAME, FeedType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.w3.org/2005/Atom", name = "entry")
	public JAXBElement<EntryType> createEntry(final EntryType value) {
		return new JAXBElement<EntryType>(_Entry_QNAME, EntryType.class, null, value);
	}

	/**
	 * The scope argument matches the declaration's scope. PersonType's element references rely on
	 * it to map the child back into their list.
	 */
	@XmlElementDecl(namespace = "http://www.w3.org/2005/Atom", name = "name", scope = PersonType.class)
	public JAXBElement<String> createPersonTypeName(final String value) {
		return new JAXBElement<String>(_PersonTypeName_QNAME, String.class, PersonType.class, value);
	}

	@XmlElementDecl(namespace = "http://www.w3.org/2005/Atom", name = "uri", scope = PersonType.class)
	public JAXBElement<String> createPersonTypeUri(final String value) {
		return new JAXBElement<String>(_PersonTypeUri_QNAME, String.class, PersonType.class, value);
	}

	@XmlElementDecl(namespace = "http://www.w3.org/2005/Atom", name = "email", scope = PersonType.class)
	public JAXBElement<String> createPersonTypeEmail(final String value) {
		return new JAXBElement<String>(_PersonTypeEmail_QNAME, String.class, PersonType.class, value);
	}
}
