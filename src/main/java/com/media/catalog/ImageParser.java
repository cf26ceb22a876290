/*
 * Parses an Image by passing the input and extension registry to Image's stream constructor.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class ImageParser extends
        com.google.a.f {

    @Override
    public final Image a(
            com.google.a.j input,
            dc extensionRegistry)
            throws dz {
        return new Image(input, extensionRegistry);
    }
}
