/**
 * Binds this package's JAXB types to the Dublin Core elements namespace.
 */
@XmlSchema(namespace = "http://purl.org/dc/elements/1.1/")
package org.purl.dc.elements._1;

import javax.xml.bind.annotation.XmlSchema;
