/*
 * Defines an enum of three constants, AD, SUBSCRIPTION and SHUFFLE, each with an index and a
 * number; h_ returns the number and forNumber maps numbers back to constants.
 */
package com.media.catalog;

import com.google.a.dy;
import com.google.a.eo;

public enum TrackKind implements eo
{
    AD(0, 0),
    
    SUBSCRIPTION(1, 1),
    
    SHUFFLE(2, 3);
    
    private static dy internalValueMap;
    
    private static final TrackKind[] VALUES;
    
    private final int index;
    
    final int number;
    
    private TrackKind(final int index, final int number) {
        this.index = index;
        this.number = number;
    }
    
    static {
        TrackKind.internalValueMap = new TrackKindMap();
        VALUES = values();
    }
    
    @Override
    public final int h_() {
        return this.number;
    }
    
    public static TrackKind forNumber(final int n) {
        // Example: 3 gives SHUFFLE, whose index is 2, while 2 and any other unlisted number give
        // null, which Restriction keeps under unknown field 1.
        switch (n) {
            default: {
                return null;
            }
            case 3: {
                return TrackKind.SHUFFLE;
            }
            case 1: {
                return TrackKind.SUBSCRIPTION;
            }
            case 0: {
                return TrackKind.AD;
            }
        }
    }
}
