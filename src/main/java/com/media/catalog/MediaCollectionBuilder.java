/*
 * Supplies MediaCollection's default instance and CatalogProto's album descriptor and field table,
 * and types mergeFrom and buildPartial. mergeFrom passes the message to c(...) and returns this
 * for chaining.
 */
package com.media.catalog;

import com.google.a.cg;
import com.google.a.dh;
import com.google.a.dj;
import com.google.a.do_;
import com.google.a.eh;

/**
 * Builder for MediaCollection; merging and building are left to dh.
 */
public final class MediaCollectionBuilder extends dh implements CollectionOrBuilder {
    MediaCollectionBuilder() {
    }

    /**
     * The marker byte is unused; it only gives this constructor a signature distinct from the
     * no-argument one.
     */
    MediaCollectionBuilder(dj parent, byte marker) {
        super(parent);
    }

    static MediaCollectionBuilder create() {
        return new MediaCollectionBuilder();
    }

    public final MediaCollectionBuilder mergeFrom(MediaCollection other) {
        c(other);
        return this;
    }

    public final MediaCollection buildPartial() {
        return (MediaCollection) h();
    }

    @Override
    public final eh s() {
        return MediaCollection.getDefaultInstance();
    }

    @Override
    protected final do_ d() {
        return CatalogProto.albumFieldTable.a(MediaCollection.class, MediaCollectionBuilder.class);
    }

    @Override
    public final cg e() {
        return CatalogProto.albumDescriptor;
    }
}
