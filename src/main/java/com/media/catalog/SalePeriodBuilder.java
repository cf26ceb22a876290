/*
 * Connects SalePeriod to the shared dh builder code: create gives a builder with no parent, the
 * two-argument constructor attaches one, and s, d and e supply the default instance,
 * field-accessor table and descriptor that dh works from.
 */
package com.media.catalog;

import com.google.a.cg;
import com.google.a.dh;
import com.google.a.dj;
import com.google.a.do_;
import com.google.a.eh;

/**
 * Builder for SalePeriod; merging and building are left to dh.
 */
public final class SalePeriodBuilder extends dh implements SalePeriodOrBuilder {
    SalePeriodBuilder() {
    }

    SalePeriodBuilder(dj parent, byte marker) {
        super(parent);
    }

    static SalePeriodBuilder create() {
        return new SalePeriodBuilder();
    }

    /**
     * Returns this builder after c has merged other, so calls can chain.
     */
    public final SalePeriodBuilder mergeFrom(SalePeriod other) {
        c(other);
        return this;
    }

    @Override
    public final eh s() {
        return SalePeriod.getDefaultInstance();
    }

    @Override
    protected final do_ d() {
        return CatalogProto.restrictionFieldTable.a(SalePeriod.class, SalePeriodBuilder.class);
    }

    @Override
    public final cg e() {
        return CatalogProto.restrictionDescriptor;
    }
}
