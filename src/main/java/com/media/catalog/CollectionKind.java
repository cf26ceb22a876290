package com.media.catalog;

import com.google.a.eo;

/**
 * Album type. valueOf returns null for any number but ALBUM's, and MediaCollection keeps that
 * number as an unknown field.
 */
public enum CollectionKind implements eo {
    ALBUM(1);

    final int number;

    private CollectionKind(int number) {
        this.number = number;
    }

    @Override
    public final int h_() {
        return number;
    }

    public static CollectionKind valueOf(int value) {
        return value == 1 ? ALBUM : null;
    }
}
