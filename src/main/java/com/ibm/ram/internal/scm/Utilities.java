/*
 * Converts Properties to and from one string, builds labels shaped RAM_<id>_<version> from two
 * asset types by keeping only letters and digits, and turns escaped "\r" and "\n" text into real
 * control characters. The methods are static and share no state; the string and Properties methods
 * return null for null input, while the letter filter returns an empty string.
 */
package com.ibm.ram.internal.scm;

import com.ibm.ram.common.data.AssetInformation;
import com.ibm.ram.defaultprofile.Asset;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Properties;

public class Utilities {

	public static String serializeProperties(Properties properties) throws IOException {
		String serialized = null;

		if (properties != null) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// store writes key=value lines with escapes, which load on the line below reads back
			// into equal pairs.
			properties.store(bos, null);
			serialized = bos.toString();
		}

		return serialized;
	}

	public static Properties deSerializeProperties(String serializedProperties) throws IOException {
		Properties properties = null;

		if (serializedProperties != null) {
			properties = new Properties();
			properties.load(new ByteArrayInputStream(serializedProperties.getBytes()));
		}
		
		return properties;
	}

	public static String getAssetLabel(Asset asset) {

		String id = asset.getId(); // call the GUID
		String version = asset.getVersion();
		// A null id or version becomes an empty string; for example id "a-1.b" with version "1.0"
		// gives "RAM_a1b_10".
		String newID = getOnlyLettersOrDigits(id);
		String newVersion = getOnlyLettersOrDigits(version);
		return "RAM_" + newID + "_" + newVersion;
	}
	
	public static String getAssetLabel(AssetInformation asset) {

		String id = asset.getIdentification().getGUID();
		String version = asset.getIdentification().getVersion();
		String newID = getOnlyLettersOrDigits(id);
		String newVersion = getOnlyLettersOrDigits(version);
		return "RAM_" + newID + "_" + newVersion;
	}

	public static String getOnlyLettersOrDigits(String input) {
		StringBuffer lettersOrDigits = new StringBuffer();
		
		if (input != null) {
			StringCharacterIterator cItr = new StringCharacterIterator(input);
			// On an empty input current() is already DONE, so the loop never runs and "" is
			// returned.
			for (char c = cItr.current(); c != CharacterIterator.DONE; c = cItr.next()) {
				if (Character.isLetterOrDigit(c)) {
					lettersOrDigits.append(c);
				}
			}
		}

		return lettersOrDigits.toString();
	}
	
	/**
	 * Replace any literal "\n" and "\r" strings with actual linefeeds and returns.
	 */
	public static String processCRLF(String string) {
		String processed = null;
		
		if (string != null) {
			StringBuffer s = new StringBuffer(string);
			
			String RETURN = "\\r";
			String LINEFEED = "\\n";
		
			int rIndex = s.indexOf(RETURN);
			while (rIndex > -1) {
				// Each two-character escape shrinks to one character, so the four characters a,
				// backslash, r, b become a, CR, b.
				s = s.replace(rIndex, rIndex + RETURN.length(), "\r");
				rIndex = s.indexOf(RETURN, rIndex + 1);
			}
			int nIndex = s.indexOf(LINEFEED);
			while (nIndex > -1) {
				s = s.replace(nIndex, nIndex + LINEFEED.length(), "\n");
				nIndex = s.indexOf(LINEFEED, nIndex + 1);
			}
		
			processed = s.toString();
		}
		
		return processed;
	}
}
