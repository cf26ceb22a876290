package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class CreditParser extends com.google.a.f {
    @Override
    public final Credit a(com.google.a.j input, dc extensionRegistry) throws dz {
        return new Credit(input, extensionRegistry);
    }
}
