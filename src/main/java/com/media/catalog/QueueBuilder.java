package com.media.catalog;

import com.google.a.cg;
import com.google.a.dh;
import com.google.a.dj;
import com.google.a.do_;
import com.google.a.eh;

/**
 * Builder for Queue; merging and building are left to dh.
 */
public final class QueueBuilder extends dh implements QueueOrBuilder {
    QueueBuilder() {
    }

    QueueBuilder(dj parent, byte marker) {
        super(parent);
    }

    static QueueBuilder create() {
        return new QueueBuilder();
    }

    public final QueueBuilder mergeFrom(Queue other) {
        c(other);
        return this;
    }

    @Override
    public final eh s() {
        return Queue.getDefaultInstance();
    }

    @Override
    protected final do_ d() {
        return CatalogProto.restrictionFieldTable.a(Queue.class, QueueBuilder.class);
    }

    @Override
    public final cg e() {
        return CatalogProto.restrictionDescriptor;
    }
}
