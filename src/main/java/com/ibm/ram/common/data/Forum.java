package com.ibm.ram.common.data;

/**
 * A forum of an asset. Held by Asset; nothing in this library reads its contents.
 */
public class Forum {
}
