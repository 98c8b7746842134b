/*
 * Builds the manifest model by hand when the class loads: nine classes, their string and date
 * attributes, and the references that nest them into two trees, Asset to Solution to Artifact and
 * ClassificationSchema to Descriptor. The wrapper classes pass these EClass constants to the
 * dynamic EObject constructor and read and write through the feature constants declared here.
 */
package com.ibm.ram.defaultprofile;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The EMF package of the asset manifest, built in code. Every reference is a containment, so each
 * object of a manifest or classification schema held in a resource has a URI fragment there.
 */
public class DefaultprofilePackage extends EPackageImpl {

	public static final String eNAME = "defaultprofile";
	public static final String eNS_URI = "defaultprofile";
	public static final String eNS_PREFIX = "defaultprofile";

	/**
	 * Declared before every classifier and feature because static fields initialize in textual
	 * order, and the later fields call methods on eINSTANCE or use earlier constants.
	 */
	public static final DefaultprofilePackage eINSTANCE = new DefaultprofilePackage();

	public static final EClass ASSET = eINSTANCE.addClass("Asset", Asset.class, false);
	public static final EClass SOLUTION = eINSTANCE.addClass("Solution", Solution.class, false);
	public static final EClass ARTIFACT = eINSTANCE.addClass("Artifact", Artifact.class, false);
	public static final EClass DESCRIPTION = eINSTANCE.addClass("Description", Description.class, false);
	public static final EClass REFERENCE = eINSTANCE.addClass("Reference", Reference.class, false);
	public static final EClass REFERENCE_KIND = eINSTANCE.addClass("ReferenceKind", ReferenceKind.class, false);
	public static final EClass CLASSIFICATION_SCHEMA = eINSTANCE.addClass("ClassificationSchema", ClassificationSchema.class, false);
	/**
	 * Marked abstract so the model agrees with the abstract Java class; a descriptor is always
	 * created as a subtype such as NodeDescriptor.
	 */
	public static final EClass DESCRIPTOR = eINSTANCE.addClass("Descriptor", com.ibm.ram.defaultprofile.Descriptor.class, true);
	/**
	 * NodeDescriptor takes DESCRIPTOR as its supertype, so a node can sit in the descriptor list
	 * of a schema or of another node. It must follow DESCRIPTOR so the supertype is not null.
	 */
	public static final EClass NODE_DESCRIPTOR = eINSTANCE.addClass("NodeDescriptor", NodeDescriptor.class, false, DESCRIPTOR);

	public static final EAttribute ASSET__ID = addAttribute(ASSET, "id", EcorePackage.Literals.ESTRING);
	public static final EAttribute ASSET__VERSION = addAttribute(ASSET, "version", EcorePackage.Literals.ESTRING);
	public static final EAttribute ASSET__DATE = addAttribute(ASSET, "date", EcorePackage.Literals.EDATE);
	public static final EReference ASSET__SOLUTION = addContainment(ASSET, "solution", SOLUTION, false);

	public static final EReference SOLUTION__ARTIFACT = addContainment(SOLUTION, "artifact", ARTIFACT, true);

	public static final EAttribute ARTIFACT__NAME = addAttribute(ARTIFACT, "name", EcorePackage.Literals.ESTRING);
	public static final EAttribute ARTIFACT__LABEL = addAttribute(ARTIFACT, "label", EcorePackage.Literals.ESTRING);
	public static final EAttribute ARTIFACT__TYPE = addAttribute(ARTIFACT, "type", EcorePackage.Literals.ESTRING);
	public static final EReference ARTIFACT__DESCRIPTION = addContainment(ARTIFACT, "description", DESCRIPTION, false);
	public static final EReference ARTIFACT__REFERENCE = addContainment(ARTIFACT, "reference", REFERENCE, false);
	/**
	 * Artifact contains artifacts of its own class, so folders nest to any depth. A nested
	 * artifact's eContainer is its folder, which computePathInSolution walks up.
	 */
	public static final EReference ARTIFACT__ARTIFACT = addContainment(ARTIFACT, "artifact", ARTIFACT, true);

	public static final EAttribute DESCRIPTION__VALUE = addAttribute(DESCRIPTION, "value", EcorePackage.Literals.ESTRING);

	public static final EAttribute REFERENCE__VALUE = addAttribute(REFERENCE, "value", EcorePackage.Literals.ESTRING);
	public static final EReference REFERENCE__DESCRIPTION = addContainment(REFERENCE, "description", DESCRIPTION, false);
	public static final EReference REFERENCE__REFERENCE_KIND = addContainment(REFERENCE, "referenceKind", REFERENCE_KIND, false);

	public static final EAttribute REFERENCE_KIND__NAME = addAttribute(REFERENCE_KIND, "name", EcorePackage.Literals.ESTRING);

	public static final EAttribute CLASSIFICATION_SCHEMA__NAME = addAttribute(CLASSIFICATION_SCHEMA, "name", EcorePackage.Literals.ESTRING);
	public static final EReference CLASSIFICATION_SCHEMA__DESCRIPTOR = addContainment(CLASSIFICATION_SCHEMA, "descriptor", DESCRIPTOR, true);

	public static final EAttribute NODE_DESCRIPTOR__NAME = addAttribute(NODE_DESCRIPTOR, "name", EcorePackage.Literals.ESTRING);
	public static final EReference NODE_DESCRIPTOR__SPECIFIC = addContainment(NODE_DESCRIPTOR, "specific", DESCRIPTOR, true);

	private DefaultprofilePackage() {
		setName(eNAME);
		setNsURI(eNS_URI);
		setNsPrefix(eNS_PREFIX);
	}

	/**
	 * The varargs superTypes is empty for every class but NodeDescriptor. Each given type is
	 * added, in order, to the class's supertypes.
	 */
	private EClass addClass(String name, Class<?> instanceClass, boolean isAbstract, EClass... superTypes) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(instanceClass);
		eClass.setAbstract(isAbstract);
		for (EClass superType : superTypes) {
			eClass.getESuperTypes().add(superType);
		}
		getEClassifiers().add(eClass);
		return eClass;
	}

	private static EAttribute addAttribute(EClass eClass, String name, EClassifier type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		eClass.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	private static EReference addContainment(EClass eClass, String name, EClass type, boolean many) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		// Each child has one container, so adding an object here moves it out of its previous one.
		// One Description therefore cannot be held by both an Artifact and a Reference.
		reference.setContainment(true);
		// An upper bound of -1 means unbounded, so eGet returns a list; 1 gives a single object or
		// null. SOLUTION__ARTIFACT, built with many true, returns EList<Artifact>, while
		// ASSET__SOLUTION returns one Solution.
		reference.setUpperBound(many ? -1 : 1);
		eClass.getEStructuralFeatures().add(reference);
		return reference;
	}
}
