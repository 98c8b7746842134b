/**
 * Binds this package's elements to the namespace held in RAMJaxbNameSpaceMapper.URI_RAM, with
 * element names namespace-qualified.
 */
@XmlSchema(namespace = RAMJaxbNameSpaceMapper.URI_RAM, elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.ram.internal.jaxb;

import com.ibm.ram.internal.jaxb.util.RAMJaxbNameSpaceMapper;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
