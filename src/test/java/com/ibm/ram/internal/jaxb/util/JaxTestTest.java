/*
 * Runs JaxTest.main with standard output and error redirected into UTF-8 byte buffers, and expects
 * the error buffer to stay empty. The captured text must hold two XML documents in turn: an asset,
 * then an Atom feed of two entries. The text is split at the second XML declaration, and each half
 * is parsed with namespaces on so that elements can be found by the RAMJaxbNameSpaceMapper URIs.
 */
package com.ibm.ram.internal.jaxb.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JaxTestTest {

	/**
	 * Namespace awareness is needed here, or getNamespaceURI and getLocalName return null for the
	 * parsed elements.
	 */
	private static Element parse(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
	}

	@Test
	public void printsAssetThenFeedOfTwoEntries() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream oldOut = System.out, oldErr = System.err;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setErr(new PrintStream(err, true, "UTF-8"));
		// The finally restores the original streams even when main throws, so later tests still
		// print to the console.
		try {
			JaxTest.main(new String[0]);
		} finally {
			System.setOut(oldOut);
			System.setErr(oldErr);
		}
		assertEquals("", err.toString("UTF-8"));
		String text = out.toString("UTF-8");
		// Searching from index 1 skips the declaration at the very start, so this finds where the
		// feed document begins.
		int second = text.indexOf("<?xml", 1);

		Element asset = parse(text.substring(0, second));
		assertEquals(RAMJaxbNameSpaceMapper.URI_RAM, asset.getNamespaceURI());
		assertEquals("asset", asset.getLocalName());
		assertEquals("Asset's Name", asset.getElementsByTagNameNS(RAMJaxbNameSpaceMapper.URI_DC, "title").item(0).getTextContent());

		Element feed = parse(text.substring(second));
		assertEquals(RAMJaxbNameSpaceMapper.URI_ATOM, feed.getNamespaceURI());
		assertEquals("feed", feed.getLocalName());
		NodeList entries = feed.getElementsByTagNameNS(RAMJaxbNameSpaceMapper.URI_ATOM, "entry");
		assertEquals(2, entries.getLength());
		for (int i = 0; i < 2; i++) {
			Element content = (Element) ((Element) entries.item(i)).getElementsByTagNameNS(RAMJaxbNameSpaceMapper.URI_ATOM, "content").item(0);
			Element entryAsset = (Element) content.getElementsByTagNameNS(RAMJaxbNameSpaceMapper.URI_RAM, "asset").item(0);
			// getElementsByTagName matches the tag name as written, so this finds a guid element
			// that has no prefix.
			assertEquals("GUID", entryAsset.getElementsByTagName("guid").item(0).getTextContent());
			assertEquals("Related Assets", ((Element) entryAsset.getElementsByTagNameNS(RAMJaxbNameSpaceMapper.URI_RAM, "relationship").item(0))
					.getElementsByTagNameNS(RAMJaxbNameSpaceMapper.URI_DC, "title").item(0).getTextContent());
		}
	}
}
