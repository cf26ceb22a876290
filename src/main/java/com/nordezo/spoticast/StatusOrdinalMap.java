package com.nordezo.spoticast;

final class StatusOrdinalMap {
	static final int[] ordinalMap = new int[StatusType.values().length];

	static {
		try {
			ordinalMap[StatusType.FIRST - 1] = 1;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.SECOND - 1] = 2;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.THIRD - 1] = 3;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.FOURTH - 1] = 4;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.FIFTH - 1] = 5;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.SIXTH - 1] = 6;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.SEVENTH - 1] = 7;
		} catch (NoSuchFieldError ex) {
		}

		try {
			ordinalMap[StatusType.EIGHTH - 1] = 8;
		} catch (NoSuchFieldError ex) {
		}

	}
}
