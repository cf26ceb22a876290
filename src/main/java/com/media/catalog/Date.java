/*
 * Parses a message with no decoded fields. Every tag read before tag 0 or a false a(...) result is
 * collected in unknownFields, and writing and sizing delegate to it. newBuilder and toBuilder
 * create a DateBuilder and merge a Date into it. e_() and DateBuilder.d() obtain the same table by
 * passing both classes to dateFieldTable.a.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dg;
import com.google.a.do_;
import com.google.a.dz;
import com.google.a.eh;
import com.google.a.en;
import com.google.a.fm;
import com.google.a.fn;

import java.io.IOException;

/**
 * Date message; its fields stay unknown fields.
 */
public final class Date extends dg {
    public static en PARSER = new DateParser();
    private static final Date DEFAULT_INSTANCE = new Date();
    final fm unknownFields;

    private Date() {
        this.unknownFields = fm.e();
    }

    Date(com.google.a.j input, dc extensionRegistry) throws dz {
        fn unknownFields = fm.c();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                // Tag 0 is tested first, so a(...) only sees nonzero tags.
                if (tag == 0 || !a(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (dz e) {
            // Partial results ride on the exception, and I/O failures are rewrapped the same way.
            e.a = this;
            throw e;
        } catch (IOException e) {
            dz unfinished = new dz(e.getMessage());
            unfinished.a = this;
            throw unfinished;
        } finally {
            // Runs on every exit, so a partial Date still has unknownFields set.
            this.unknownFields = unknownFields.b();
            x();
        }
    }

    public static Date getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DateBuilder newBuilder(Date prototype) {
        // Returns the builder itself after merging, so the call can be chained.
        return new DateBuilder().mergeFrom(prototype);
    }

    final DateBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final do_ e_() {
        return CatalogProto.dateFieldTable.a(Date.class, DateBuilder.class);
    }

    @Override
    public final fm f_() {
        return unknownFields;
    }

    @Override
    public final en h() {
        return PARSER;
    }

    @Override
    public final eh s() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final void a(com.google.a.k output) throws IOException {
        unknownFields.a(output);
    }

    @Override
    public final int b() {
        return unknownFields.b();
    }
}
