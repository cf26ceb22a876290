/*
 * Defines an enum with the single constant STREAMING, numbered 0; h_ returns a constant's number
 * and forNumber maps a number back to a constant. The static block creates a StreamModeMap and
 * fills VALUES.
 */
package com.media.catalog;

import com.google.a.dy;
import com.google.a.eo;

public enum StreamMode implements eo
{
    STREAMING(0, 0);
    
    private static dy internalValueMap;
    
    private static final StreamMode[] VALUES;
    
    private final int index;
    
    /**
     * Written under field 4 by Restriction and read back through forNumber.
     */
    final int number;
    
    private StreamMode(final int index, final int number) {
        this.index = index;
        this.number = number;
    }
    
    static {
        StreamMode.internalValueMap = new StreamModeMap();
        VALUES = values();
    }
    
    @Override
    public final int h_() {
        return this.number;
    }
    
    /**
     * Returns null for anything but 0. Restriction then keeps that value under field 4 in unknown
     * fields.
     */
    public static StreamMode forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return StreamMode.STREAMING;
            }
        }
    }
}
