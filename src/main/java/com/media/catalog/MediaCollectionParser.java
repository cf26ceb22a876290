/*
 * Creates each MediaCollection by passing the input and extension registry to its package-visible
 * parsing constructor, which decodes the fields.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;
import com.google.a.f;
import com.google.a.j;

final class MediaCollectionParser extends f {
    MediaCollectionParser() {
    }

    @Override
    public final Object a(j input, dc extensionRegistry) throws dz {
        return new MediaCollection(input, extensionRegistry, (byte) 0);
    }
}
