package com.ibm.ram.common.data;

/**
 * A user together with a time, such as who created or used an asset and when. Held by Asset;
 * nothing in this library reads its contents.
 */
public class PersonTime {
}
