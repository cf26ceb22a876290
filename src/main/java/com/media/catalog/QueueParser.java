package com.media.catalog;

import com.google.a.dc;

final class QueueParser extends com.google.a.f {
    @Override
    public final Object a(com.google.a.j input, dc registry) {
        return new Queue(input, registry, (byte) 0);
    }
}
