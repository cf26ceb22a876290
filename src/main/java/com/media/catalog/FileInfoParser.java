/*
 * Parses a FileInfo by handing the input and extension registry to FileInfo's stream constructor.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class FileInfoParser extends com.google.a.f {

    @Override
    public final FileInfo a(
            com.google.a.j input,
            dc extensionRegistry)
            throws dz {
        return new FileInfo(input, extensionRegistry);
    }
}
