/*
 * Builds a small Ecore package by hand when the class loads: one data type for
 * AttributeConstants.Type, the Attribute and ArtifactDetail classes, and their attributes.
 * Attribute and ArtifactDetail pass these EClass constants to their constructors and read and
 * write through the EAttribute constants, so this class decides which features each object has.
 * The private constructor leaves eINSTANCE as the single instance.
 */
package com.ibm.ram.common.emf;

import com.ibm.ram.common.util.AttributeConstants;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The EMF package of attributes and artifact details, built in code.
 */
public class EmfPackage extends EPackageImpl {

	public static final String eNAME = "emf";
	public static final String eNS_URI = "common.emf";
	public static final String eNS_PREFIX = "emf";

	/**
	 * Static fields initialize in textual order. eINSTANCE must therefore come first, and each
	 * EClass must come before its attributes; moved below them, these calls would run against
	 * null.
	 */
	public static final EmfPackage eINSTANCE = new EmfPackage();

	public static final EDataType ATTRIBUTE_TYPE = eINSTANCE.addDataType("AttributeType", AttributeConstants.Type.class);

	public static final EClass ATTRIBUTE = eINSTANCE.addClass("Attribute", Attribute.class);
	public static final EClass ARTIFACT_DETAIL = eINSTANCE.addClass("ArtifactDetail", ArtifactDetail.class);

	public static final EAttribute ATTRIBUTE__NAME = addAttribute(ATTRIBUTE, "name", EcorePackage.Literals.ESTRING);
	public static final EAttribute ATTRIBUTE__DESCRIPTION = addAttribute(ATTRIBUTE, "description", EcorePackage.Literals.ESTRING);
	public static final EAttribute ATTRIBUTE__URI_STRING = addAttribute(ATTRIBUTE, "uriString", EcorePackage.Literals.ESTRING);
	public static final EAttribute ATTRIBUTE__ATTRIBUTE_TYPE = addAttribute(ATTRIBUTE, "attributeType", ATTRIBUTE_TYPE);

	public static final EAttribute ARTIFACT_DETAIL__LAST_MODIFIED_DATE = addAttribute(ARTIFACT_DETAIL, "lastModifiedDate", EcorePackage.Literals.EDATE);
	public static final EAttribute ARTIFACT_DETAIL__SIZE = addAttribute(ARTIFACT_DETAIL, "size", EcorePackage.Literals.ELONG);

	private EmfPackage() {
		setName(eNAME);
		setNsURI(eNS_URI);
		setNsPrefix(eNS_PREFIX);
	}

	private EDataType addDataType(String name, Class<?> instanceClass) {
		EDataType dataType = EcoreFactory.eINSTANCE.createEDataType();
		dataType.setName(name);
		dataType.setInstanceClass(instanceClass);
		getEClassifiers().add(dataType);
		return dataType;
	}

	/**
	 * Adding the class to getEClassifiers makes EmfPackage its package, and setInstanceClass ties
	 * it to its Java wrapper.
	 */
	private EClass addClass(String name, Class<?> instanceClass) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(instanceClass);
		getEClassifiers().add(eClass);
		return eClass;
	}

	/**
	 * Features are appended, so ATTRIBUTE's feature IDs follow declaration order: name 0,
	 * description 1, uriString 2, attributeType 3.
	 */
	private static EAttribute addAttribute(EClass eClass, String name, EClassifier type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		eClass.getEStructuralFeatures().add(attribute);
		return attribute;
	}
}
