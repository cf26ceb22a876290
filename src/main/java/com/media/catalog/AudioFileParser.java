/*
 * Backs AudioFile.PARSER; each call builds a new AudioFile whose constructor reads the whole
 * stream.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class AudioFileParser extends com.google.a.f {
    @Override
    public final AudioFile a(com.google.a.j input, dc extensionRegistry) throws dz {
        return new AudioFile(input, extensionRegistry);
    }
}
