/**
 * Binds the elements of this package's classes to the Atom namespace, with element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.w3.org/2005/Atom", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.ram.internal.jaxb.atom;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
