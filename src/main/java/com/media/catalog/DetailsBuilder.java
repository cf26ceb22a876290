package com.media.catalog;

import com.google.a.cg;
import com.google.a.dh;
import com.google.a.do_;
import com.google.a.eh;

/**
 * Builder for Details; merging and building are left to dh.
 */
public final class DetailsBuilder extends dh {
    public final DetailsBuilder mergeFrom(Details other) {
        c(other);
        return this;
    }

    public final Details buildPartial() {
        return (Details) h();
    }

    @Override
    public final eh s() {
        return Details.getDefaultInstance();
    }

    @Override
    protected final do_ d() {
        return CatalogProto.dateFieldTable.a(Details.class, DetailsBuilder.class);
    }

    @Override
    public final cg e() {
        return CatalogProto.dateDescriptor;
    }
}
