package com.nordezo.spoticast;

/**
 * The eight status kinds that StatusOrdinalMap numbers 1 to 8.
 */
enum StatusType {
	FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH
}
