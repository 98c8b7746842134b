/*
 * Models a schema attribute as a dynamic EMF object of EmfPackage.ATTRIBUTE. Its name,
 * description, URI string and type are held as feature values through eGet and eSet, not in Java
 * fields.
 */
package com.ibm.ram.common.emf;

import com.ibm.ram.common.util.AttributeConstants;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * A custom attribute of a classification schema, known by its URI.
 */
public class Attribute extends MinimalEObjectImpl.Container.Dynamic {

	public Attribute() {
		super(EmfPackage.ATTRIBUTE);
	}

	public String getName() {
		return (String) eGet(EmfPackage.ATTRIBUTE__NAME);
	}

	public void setName(String name) {
		eSet(EmfPackage.ATTRIBUTE__NAME, name);
	}

	public String getDescription() {
		return (String) eGet(EmfPackage.ATTRIBUTE__DESCRIPTION);
	}

	public void setDescription(String description) {
		eSet(EmfPackage.ATTRIBUTE__DESCRIPTION, description);
	}

	public String getUriString() {
		return (String) eGet(EmfPackage.ATTRIBUTE__URI_STRING);
	}

	public void setUriString(String uriString) {
		eSet(EmfPackage.ATTRIBUTE__URI_STRING, uriString);
	}

	/**
	 * The cast holds because this feature's data type has AttributeConstants.Type as its instance
	 * class. An unset value comes back null.
	 */
	public AttributeConstants.Type getAttributeType() {
		return (AttributeConstants.Type) eGet(EmfPackage.ATTRIBUTE__ATTRIBUTE_TYPE);
	}

	public void setAttributeType(AttributeConstants.Type attributeType) {
		eSet(EmfPackage.ATTRIBUTE__ATTRIBUTE_TYPE, attributeType);
	}
}
