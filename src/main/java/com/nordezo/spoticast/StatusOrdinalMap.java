/*
 * Holds a static table indexed by StatusType ordinal, with FIRST through EIGHTH mapped to 1
 * through 8 and any other constant left at 0. Each store sits in its own try block, so a constant
 * missing at run time leaves its slot at 0 rather than failing class initialisation.
 */
package com.nordezo.spoticast;

final class StatusOrdinalMap {
	static final int[] ordinalMap = new int[StatusType.values().length];

	static {
		try {
			ordinalMap[StatusType.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.FIFTH.ordinal()] = 5;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.SIXTH.ordinal()] = 6;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.SEVENTH.ordinal()] = 7;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.EIGHTH.ordinal()] = 8;
		} catch (NoSuchFieldError ex) {
		}

	}
}
