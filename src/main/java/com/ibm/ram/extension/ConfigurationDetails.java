package com.ibm.ram.extension;

/**
 * A detail of the configuration a Policy or an EventHandler expects. Nothing in this library reads
 * its contents.
 */
public class ConfigurationDetails {
}
