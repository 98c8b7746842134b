package com.ibm.ram.common.data;

/**
 * Identifies the repository an asset belongs to. AssetIdentification compares it with equals,
 * which here is identity.
 */
public class RepositoryIdentification {
}
