package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class GenreParser extends com.google.a.f {
    @Override
    public final Genre a(com.google.a.j input, dc extensionRegistry) throws dz {
        return new Genre(input, extensionRegistry);
    }
}
