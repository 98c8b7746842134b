package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArtifactType enumeration.
 */
@XmlType(name = "ArtifactType")
@XmlEnum
public enum ArtifactType {

	FILE, FOLDER, URL;

}
