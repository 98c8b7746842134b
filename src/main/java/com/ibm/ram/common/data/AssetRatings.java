package com.ibm.ram.common.data;

/**
 * The ratings of an asset. Held by Asset; nothing in this library reads its contents.
 */
public class AssetRatings {
}
