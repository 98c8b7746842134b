package org.omg.ras.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.omg.ras.v2 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All three element names use the namespace declared for this package in package-info, and
     * they must stay identical to it.
     */
    private final static QName _RelatedAsset_QNAME = new QName("http://www.omg.org/ras/v2.2", "relatedAsset");
    private final static QName _State_QNAME = new QName("http://www.omg.org/ras/v2.2", "state");
    private final static QName _Id_QNAME = new QName("http://www.omg.org/ras/v2.2", "id");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.omg.ras.v2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AssetIDType }
     * 
     */
    public AssetIDType createAssetIDType() {
        // Every field of the new instance is null; nothing is defaulted.
        return new AssetIDType();
    }

    /**
     * Create an instance of {@link RelatedAssetType }
     * 
     */
    public RelatedAssetType createRelatedAssetType() {
        return new RelatedAssetType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RelatedAssetType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.omg.org/ras/v2.2", name = "relatedAsset")
    public JAXBElement<RelatedAssetType> createRelatedAsset(RelatedAssetType value) {
        // A null scope declares a global element. None of these types has @XmlRootElement, so it
        // must be wrapped like this to be marshalled as a root.
        return new JAXBElement<RelatedAssetType>(_RelatedAsset_QNAME, RelatedAssetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.omg.org/ras/v2.2", name = "state")
    public JAXBElement<String> createState(String value) {
        // The state element carries a plain string with no adapter, so whitespace is kept as
        // given.
        return new JAXBElement<String>(_State_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AssetIDType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.omg.org/ras/v2.2", name = "id")
    public JAXBElement<AssetIDType> createId(AssetIDType value) {
        // Wraps an AssetIDType under the element name "id". That element is distinct from assetId
        // inside RelatedAssetType.
        return new JAXBElement<AssetIDType>(_Id_QNAME, AssetIDType.class, null, value);
    }

}
