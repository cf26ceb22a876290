package com.media.catalog;

import com.google.a.eo;

/**
 * Formats of an AudioFile that the app plays. forNumber returns null for any other number, and
 * AudioFile keeps that number as an unknown field.
 */
public enum AudioFormat implements eo {
    OGG_VORBIS_96(0),
    OGG_VORBIS_160(1),
    OGG_VORBIS_320(2),
    MP3_160(5);

    final int number;

    private AudioFormat(int number) {
        this.number = number;
    }

    @Override
    public final int h_() {
        return number;
    }

    public static AudioFormat forNumber(int value) {
        switch (value) {
            case 0: return OGG_VORBIS_96;
            case 1: return OGG_VORBIS_160;
            case 2: return OGG_VORBIS_320;
            case 5: return MP3_160;
            default: return null;
        }
    }
}
