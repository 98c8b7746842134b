package com.ibm.ram.internal.common.data.lifecycle;

import javax.xml.bind.annotation.XmlType;

/**
 * Where a lifecycle or a state configuration is drawn in the lifecycle viewer. Nothing in this
 * library reads its contents.
 */
@XmlType(name="coordinates", namespace="http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class Coordinates {
}
