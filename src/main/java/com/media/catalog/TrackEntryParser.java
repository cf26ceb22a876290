/*
 * Parses a TrackEntry by passing the input and extension registry to TrackEntry's reading
 * constructor.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class TrackEntryParser extends com.google.a.f {
    @Override
    public final TrackEntry a(com.google.a.j input, dc extensionRegistry) throws dz {
        return new TrackEntry(input, extensionRegistry);
    }
}
