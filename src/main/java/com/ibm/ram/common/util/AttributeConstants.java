package com.ibm.ram.common.util;

/**
 * Constants of custom asset attributes.
 */
public class AttributeConstants {

	/**
	 * The types of a custom attribute. toString gives the name, such as "bool".
	 */
	public enum Type {
		text,
		bool,
		date,
		link,
		number,
		user,
		xml
	}
}
