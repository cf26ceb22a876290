package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class DetailsParser extends com.google.a.f {
    @Override
    public final Details a(com.google.a.j input, dc extensionRegistry) throws dz {
        return new Details(input, extensionRegistry);
    }
}
