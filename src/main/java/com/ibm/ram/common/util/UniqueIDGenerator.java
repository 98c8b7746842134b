package com.ibm.ram.common.util;

import java.util.UUID;

/**
 * Makes globally unique identifiers.
 */
public class UniqueIDGenerator {

	/**
	 * Returns a new random UUID in upper case between braces, such as
	 * "{0F8FAD5B-D9CB-469F-A165-70867728950E}". Each call returns a different id.
	 */
	public static String getUniqueID() {
		return "{" + UUID.randomUUID().toString().toUpperCase() + "}";
	}
}
