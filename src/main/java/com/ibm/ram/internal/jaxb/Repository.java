package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for Repository complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Repository", propOrder = { "webServerPath", "webServicesPath", "documentationPath",
		"eclipseUpdateSitePath", "clientAPIJarPath" })
public class Repository {

	// Marking an element required affects the schema view only. Nothing in this class checks for
	// null paths.
	@XmlElement(required = true)
	protected String webServerPath;
	@XmlElement(required = true)
	protected String webServicesPath;
	@XmlElement(required = true)
	protected String documentationPath;
	@XmlElement(required = true)
	protected String eclipseUpdateSitePath;
	@XmlElement(required = true)
	protected String clientAPIJarPath;
	// The build and version attributes are plain strings with no defaults. Their getters return
	// null when the attributes are absent.
	@XmlAttribute
	protected String build;
	// As an XmlID this value must be unique within one XML document, and its whitespace is
	// collapsed on unmarshalling.
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String identifier;
	@XmlAttribute
	protected String version;
	@XmlAttribute
	protected String etag;
	@XmlAttribute
	protected String href;
	// These attributes are bound in the XML namespace as xml:base, xml:lang and xml:space.
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	protected String base;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String lang;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String space;

	/**
	 * Gets the value of the webServerPath property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getWebServerPath() {
		return webServerPath;
	}

	/**
	 * Sets the value of the webServerPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setWebServerPath(final String value) {
		this.webServerPath = value;
	}

	/**
	 * Gets the value of the webServicesPath property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getWebServicesPath() {
		return webServicesPath;
	}

	/**
	 * Sets the value of the webServicesPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setWebServicesPath(final String value) {
		this.webServicesPath = value;
	}

	/**
	 * Gets the value of the documentationPath property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getDocumentationPath() {
		return documentationPath;
	}

	/**
	 * Sets the value of the documentationPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setDocumentationPath(final String value) {
		this.documentationPath = value;
	}

	/**
	 * Gets the value of the eclipseUpdateSitePath property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getEclipseUpdateSitePath() {
		return eclipseUpdateSitePath;
	}

	/**
	 * Sets the value of the eclipseUpdateSitePath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setEclipseUpdateSitePath(final String value) {
		this.eclipseUpdateSitePath = value;
	}

	/**
	 * Gets the value of the clientAPIJarPath property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getClientAPIJarPath() {
		return clientAPIJarPath;
	}

	/**
	 * Sets the value of the clientAPIJarPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setClientAPIJarPath(final String value) {
		this.clientAPIJarPath = value;
	}

	/**
	 * Gets the value of the build property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getBuild() {
		return build;
	}

	/**
	 * Sets the value of the build property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setBuild(final String value) {
		this.build = value;
	}

	/**
	 * Gets the value of the identifier property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Sets the value of the identifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setIdentifier(final String value) {
		this.identifier = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setVersion(final String value) {
		this.version = value;
	}

	/**
	 * Gets the value of the etag property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getEtag() {
		return etag;
	}

	/**
	 * Sets the value of the etag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setEtag(final String value) {
		this.etag = value;
	}

	/**
	 * Gets the value of the href property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Sets the value of the href property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setHref(final String value) {
		this.href = value;
	}

	/**
	 * Gets the value of the base property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getBase() {
		return base;
	}

	/**
	 * Sets the value of the base property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setBase(final String value) {
		this.base = value;
	}

	/**
	 * Gets the value of the lang property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * Sets the value of the lang property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setLang(final String value) {
		this.lang = value;
	}

	/**
	 * Gets the value of the space property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getSpace() {
		// When unset, this reports "preserve" but leaves the field null, so no xml:space attribute
		// is marshalled.
		if (space == null) {
			return "preserve";
		} else {
			return space;
		}
	}

	/**
	 * Sets the value of the space property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setSpace(final String value) {
		this.space = value;
	}
        
    @Override
    public String toString() {
		// This returns href alone when there is no identifier. Otherwise "id" and "h" give
		// "id[h]".
		return (identifier == null) ? href : identifier+"["+href+"]";
    }
}
