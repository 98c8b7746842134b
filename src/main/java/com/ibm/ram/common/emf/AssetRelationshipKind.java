/*
 * Defines a closed set of three relationship kinds as EMF enumerator literals, each with an int
 * value, a name and a literal. Callers look one up by value with get or walk VALUES.
 */
package com.ibm.ram.common.emf;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The kinds of relationship between an asset and a user.
 */
public final class AssetRelationshipKind extends AbstractEnumerator {

	public static final int OWNER = 0;
	public static final int REVIEWER = 1;
	public static final int REVIEW_BOARD = 2;

	/**
	 * The constructor is private, so these three objects are the only instances and can be
	 * compared by identity.
	 */
	public static final AssetRelationshipKind OWNER_LITERAL = new AssetRelationshipKind(OWNER, "owner", "owner");
	public static final AssetRelationshipKind REVIEWER_LITERAL = new AssetRelationshipKind(REVIEWER, "reviewer", "reviewer");
	public static final AssetRelationshipKind REVIEW_BOARD_LITERAL = new AssetRelationshipKind(REVIEW_BOARD, "reviewBoard", "reviewBoard");

	/**
	 * The literals are declared above this array, so they are already set when it is filled. The
	 * array order matches the int values, so VALUES.get(2) and get(2) both give
	 * REVIEW_BOARD_LITERAL.
	 */
	private static final AssetRelationshipKind[] VALUES_ARRAY = new AssetRelationshipKind[] {
		OWNER_LITERAL,
		REVIEWER_LITERAL,
		REVIEW_BOARD_LITERAL,
	};

	public static final List<AssetRelationshipKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given value, or null if there is none.
	 */
	public static AssetRelationshipKind get(int value) {
		switch (value) {
			case OWNER: return OWNER_LITERAL;
			case REVIEWER: return REVIEWER_LITERAL;
			case REVIEW_BOARD: return REVIEW_BOARD_LITERAL;
		}
		// An out-of-range value such as 3 or -1 matches no case and returns null.
		return null;
	}

	private AssetRelationshipKind(int value, String name, String literal) {
		super(value, name, literal);
	}
}
