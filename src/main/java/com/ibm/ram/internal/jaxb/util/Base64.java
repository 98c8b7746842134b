package com.ibm.ram.internal.jaxb.util;

import java.io.UnsupportedEncodingException;

/**
 * Base64 encoding of text.
 */
public class Base64 {

	/**
	 * Encodes the UTF-8 bytes of the string in standard Base64 with padding. For example "131"
	 * gives "MTMx".
	 */
	public static String stringToBase64(String s) throws UnsupportedEncodingException {
		return java.util.Base64.getEncoder().encodeToString(s.getBytes("UTF-8"));
	}
}
