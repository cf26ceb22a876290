/*
 * Builds each MediaItem by passing the stream and extension registry straight to its constructor.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class MediaItemParser extends com.google.a.f {
    @Override
    public final MediaItem a(com.google.a.j input, dc extensionRegistry) throws dz {
        return new MediaItem(input, extensionRegistry);
    }
}
