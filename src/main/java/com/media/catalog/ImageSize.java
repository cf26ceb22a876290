/*
 * Lists four image sizes numbered 0 to 3, each carrying an index and a number that are equal for
 * every constant. forNumber turns a number read from input into a constant, and FileInfo writes
 * back the value field.
 */
package com.media.catalog;

import com.google.a.dy;
import com.google.a.eo;

public enum ImageSize
        implements
        eo {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0, 0),
    /**
     * <code>SMALL = 1;</code>
     */
    SMALL(1, 1),
    /**
     * <code>LARGE = 2;</code>
     */
    LARGE(2, 2),
    /**
     * <code>XLARGE = 3;</code>
     */
    XLARGE(3, 3),
    ;

    private static dy internalValueMap = new ImageSizeMap();

    private static final ImageSize[] VALUES = values();

    public final int h_() {
        return value;
    }

    /**
     * Returns null outside 0 to 3; FileInfo then keeps the raw number as an unknown field.
     */
    public static ImageSize forNumber(int value) {
        switch (value) {
            case 0: return DEFAULT;
            case 1: return SMALL;
            case 2: return LARGE;
            case 3: return XLARGE;
            default: return null;
        }
    }

    private final int index;
    final int value;

    private ImageSize(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
