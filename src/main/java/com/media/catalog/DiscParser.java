/*
 * Backs Disc.PARSER; each call builds a new Disc by reading the stream in its constructor.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class DiscParser extends com.google.a.f {
    @Override
    public final Disc a(com.google.a.j input, dc extensionRegistry) throws dz {
        return new Disc(input, extensionRegistry);
    }
}
