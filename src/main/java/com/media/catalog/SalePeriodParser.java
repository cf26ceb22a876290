/*
 * Parses each SalePeriod by running its stream constructor with the given registry.
 */
package com.media.catalog;

import com.google.a.dc;

final class SalePeriodParser extends com.google.a.f {
    @Override
    public final Object a(com.google.a.j input, dc registry) {
        return new SalePeriod(input, registry, (byte) 0);
    }
}
