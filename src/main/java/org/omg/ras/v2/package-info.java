/**
 * Binds this package's JAXB types to the RAS v2.2 XML namespace.
 */
@XmlSchema(namespace = "http://www.omg.org/ras/v2.2")
package org.omg.ras.v2;

import javax.xml.bind.annotation.XmlSchema;
