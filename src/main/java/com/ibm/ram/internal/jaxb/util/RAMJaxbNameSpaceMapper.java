/*
 * Supplies the JAXB marshaller with fixed prefixes for a known set of namespace URIs, and decides
 * which URI is written as the unprefixed default namespace. The prefix table is static and shared
 * by all instances, while the default URI belongs to each instance. getPreferredPrefix picks a
 * prefix for each URI. getPreDeclaredNamespaceUris lists every mapped URI, with the default first,
 * so the marshaller can declare them up front.
 */
package com.ibm.ram.internal.jaxb.util;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RAMJaxbNameSpaceMapper extends NamespacePrefixMapper {

	public static final String URI_RAM = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2";
	public static final String URI_DC = "http://purl.org/dc/elements/1.1/";
	public static final String URI_XSD = "http://www.w3.org/2001/XMLSchema";
	public static final String URI_ATOM = "http://www.w3.org/2005/Atom";
	public static final String URI_RAS = "http://www.omg.org/ras/v2.2";
	public static final String URI_XML = "http://www.w3.org/XML/1998/namespace";

	/**
	 * Shared by every instance. A URI missing from this table gets a null prefix from
	 * getPreferredPrefix, which leaves the choice of prefix to the marshaller.
	 */
	static final Map<String, String> uriNamespacs = new HashMap<String, String>();

	static {
		uriNamespacs.put(URI_RAM, "ram");
		uriNamespacs.put(URI_XSD, "xsd");
		uriNamespacs.put(URI_DC, "dc");
		uriNamespacs.put(URI_ATOM, "atom");
		uriNamespacs.put(URI_RAS, "ras");
		uriNamespacs.put(URI_XML, "xml");
	}

	private String defaultNameSpace = URI_RAM;

	/**
	 * A null argument keeps the initial default, so a mapper built this way always starts with a
	 * default URI.
	 */
	public RAMJaxbNameSpaceMapper(String defaultNameSpace) {
		super();
		if (defaultNameSpace != null) {
			this.defaultNameSpace = defaultNameSpace;
		}
	}

	public RAMJaxbNameSpaceMapper() {
	}

	@Override
	public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
		String prefix;
		// An empty prefix makes the default URI the unprefixed namespace, and this is used only
		// when the marshaller does not require a prefix.
		if (!requirePrefix && namespaceUri.equals(defaultNameSpace)) {
			prefix = "";
		} else if (namespaceUri == "") {
			prefix = null;
		} else {
			prefix = uriNamespacs.get(namespaceUri);
		}
		return prefix;
	}

	@Override
	public String[] getPreDeclaredNamespaceUris() {
		Set<String> set = uriNamespacs.keySet();
		List<String> uris = new ArrayList<String>(set.size());
		String s;
		// The default namespace is placed first, all others are appended
		for (Iterator<String> iterator = set.iterator(); iterator.hasNext(); uris.add(defaultNameSpace.equals(s) ? 0 : uris.size(), s)) {
			s = iterator.next();
		}
		return uris.toArray(new String[uris.size()]);
	}

	public String getDefaultNameSpace() {
		return defaultNameSpace;
	}

	public void setDefaultNameSpace(String defaultNameSpace) {
		this.defaultNameSpace = defaultNameSpace;
	}

}
