/*
 * Backs Date.PARSER; each call parses a new Date from the stream in its constructor.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class DateParser extends com.google.a.f {
    @Override
    public final Date a(com.google.a.j input, dc extensionRegistry) throws dz {
        return new Date(input, extensionRegistry);
    }
}
