package org.omg.ras.v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RelatedAssetType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RelatedAssetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="assetName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="assetId" type="{http://www.omg.org/ras/v2.2}AssetIDType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="aref" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelatedAssetType", propOrder = {
    "assetName",
    "assetId"
})
public class RelatedAssetType {

    // The propOrder fixes assetName before assetId. Required is enforced only by schema
    // validation, so either field may be null after unmarshal.
    @XmlElement(required = true)
    protected String assetName;
    // This field holds a nested AssetIDType whose guid and version are normalized by that class's
    // adapters.
    @XmlElement(required = true)
    protected AssetIDType assetId;
    // This value is an XML attribute, so it is absent from propOrder. It is optional, and a null
    // value is omitted when marshalling.
    @XmlAttribute
    protected String aref;

    /**
     * Gets the value of the assetName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetName() {
        return assetName;
    }

    /**
     * Sets the value of the assetName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetName(String value) {
        this.assetName = value;
    }

    /**
     * Gets the value of the assetId property.
     * 
     * @return
     *     possible object is
     *     {@link AssetIDType }
     *     
     */
    public AssetIDType getAssetId() {
        // Returns the held object itself, so changes made through it show in this instance.
        return assetId;
    }

    /**
     * Sets the value of the assetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssetIDType }
     *     
     */
    public void setAssetId(AssetIDType value) {
        this.assetId = value;
    }

    /**
     * Gets the value of the aref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAref() {
        // Returns null when the attribute was absent in the XML.
        return aref;
    }

    /**
     * Sets the value of the aref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAref(String value) {
        this.aref = value;
    }

}
