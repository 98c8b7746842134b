package com.ibm.ram.internal.common.util;

/**
 * Helpers for the search query syntax.
 */
public class SearchUtil {

	/**
	 * Characters with a meaning in the query syntax: + - && || ! ( ) { } [ ] ^ " ~ * ? : \
	 */
	private static final String LUCENE_SPECIAL_CHARACTERS = "\\+-!():^[]\"{}~*?|&";

	/**
	 * Puts a backslash before each character that has a meaning in the query syntax, so the text
	 * is searched for literally. For example "a+b (c)" becomes "a\+b \(c\)".
	 */
	public static String escapeLuceneCharacters(String s) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (LUCENE_SPECIAL_CHARACTERS.indexOf(c) >= 0) {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.toString();
	}
}
