package com.ibm.ram.common.data;

/**
 * A tag on an asset. Held by Asset; nothing in this library reads its contents.
 */
public class AssetTag {
}
