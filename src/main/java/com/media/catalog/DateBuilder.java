/*
 * Supplies Date's default instance and CatalogProto's date descriptor and field table. It types
 * mergeFrom and buildPartial so callers get DateBuilder and Date back, and buildPartial casts the
 * result of h().
 */
package com.media.catalog;

import com.google.a.cg;
import com.google.a.dh;
import com.google.a.do_;
import com.google.a.eh;

/**
 * Builder for Date; merging and building are left to dh.
 */
public final class DateBuilder extends dh {
    public final DateBuilder mergeFrom(Date other) {
        c(other);
        return this;
    }

    public final Date buildPartial() {
        return (Date) h();
    }

    @Override
    public final eh s() {
        return Date.getDefaultInstance();
    }

    @Override
    protected final do_ d() {
        return CatalogProto.dateFieldTable.a(Date.class, DateBuilder.class);
    }

    @Override
    public final cg e() {
        return CatalogProto.dateDescriptor;
    }
}
