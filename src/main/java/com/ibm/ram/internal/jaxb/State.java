package com.ibm.ram.internal.jaxb;

import com.ibm.ram.internal.jaxb.util.JAXButil;
import com.ibm.ram.internal.jaxb.util.JSONutil;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

import net.sf.json.JSONString;

/**
 * <p>
 * Java class for State complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "State", propOrder = { "name", "description", "iconUrl", "actions", "workflow", "lastModified" })
public class State implements JSONString {

	@XmlElement(required = true)
	protected String name;
	@XmlElement(required = true)
	protected String description;
	@XmlElement(required = true)
	protected String iconUrl;
	// Each linked action is written as a repeated "action" element. The type names the raw Link
	// class because the generic argument is erased.
	@XmlElement(name = "action", required = true, type = Link.class)
	protected List<Link<Action>> actions;
	@XmlElement(required = true, type = Link.class)
	protected Link<Workflow> workflow;
	@XmlElement(required = true)
	protected XMLGregorianCalendar lastModified;
	// A null dbid means no attribute is written. The getter hides this by returning -1.
	@XmlAttribute
	protected Integer dbid;
	@XmlAttribute
	protected String group;
	// As an XmlID this value must be unique within one XML document, and its whitespace is
	// collapsed on unmarshalling.
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String identifier;
	@XmlAttribute
	protected String etag;
	@XmlAttribute
	protected String href;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	protected String base;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String lang;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String space;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setName(final String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setDescription(final String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the iconUrl property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * Sets the value of the iconUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setIconUrl(final String value) {
		this.iconUrl = value;
	}

	/**
	 * Gets the value of the action property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the action property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getActions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Link }
	 * 
	 * 
	 */
	public List<Link<Action>> getActions() {
		// The list is created on first access, so this never returns null. Changes to the returned
		// list change this object directly.
		if (actions == null) {
			actions = new ArrayList<Link<Action>>();
		}
		return actions;
	}

	/**
	 * Gets the value of the workflow property.
	 * 
	 * @return possible object is {@link Link }
	 */
	public Link<Workflow> getWorkflow() {
		return workflow;
	}

	/**
	 * Sets the value of the workflow property.
	 * 
	 * @param value
	 *            allowed object is {@link Link }
	 */
	public void setWorkflow(final Link<Workflow> value) {
		this.workflow = value;
	}

	/**
	 * Gets the value of the lastModified property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 */
	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	/**
	 * Sets the value of the lastModified property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 */
	public void setLastModified(final XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	/**
	 * Gets the value of the dbid property.
	 * 
	 * @return possible object is {@link Integer }
	 */
	public int getDbid() {
		// An unset dbid is reported as -1, so callers cannot tell it apart from a stored -1.
		// setDbid(null) clears it.
		if (dbid == null) {
			return -1;
		} else {
			return dbid;
		}
	}

	/**
	 * Sets the value of the dbid property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 */
	public void setDbid(final Integer value) {
		this.dbid = value;
	}

	/**
	 * Gets the value of the group property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getGroup() {
		return group;
	}

	/**
	 * Sets the value of the group property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setGroup(final String value) {
		this.group = value;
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
		// Unlike the other classes here, this labels with name rather than identifier. For
		// example, "Draft" and "h" give "Draft[h]", and a null name gives href alone.
		return (name == null) ? href : name+"["+href+"]";
    }

    // JSON output is delegated entirely to JSONutil, which serialises this object.
    public String toJSONString() {
        return JSONutil.toJSONString(this);
    }
    
    // hashCode and equals both delegate to JAXButil and must change together to keep the equals
    // and hashCode contract. Every field is mutable, so changing one while the object sits in a
    // hash-based collection can lose it there.
    @Override
    public int hashCode() {
        return JAXButil.getHashCode(this);
    }
    
    @Override
    public boolean equals(final Object obj) {
    	return JAXButil.equals(this, obj);
    }    
}
