package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class CopyrightParser extends com.google.a.f {
    @Override
    public final Copyright a(com.google.a.j input, dc extensionRegistry) throws dz {
        return new Copyright(input, extensionRegistry);
    }
}
