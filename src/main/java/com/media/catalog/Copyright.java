/*
 * Parses a message for which no field is decoded: the stream constructor loops until tag 0 or a
 * false a(...) result and collects every tag in unknownFields. Writing and sizing delegate to
 * unknownFields, a() always returns true, and e_() returns CatalogProto.typeTextFieldTable.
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
 * Copyright message; its fields stay unknown fields.
 */
public final class Copyright extends dg {
    public static en PARSER = new CopyrightParser();
    private static final Copyright DEFAULT_INSTANCE = new Copyright();
    final fm unknownFields;

    private Copyright() {
        this.unknownFields = fm.e();
    }

    Copyright(com.google.a.j input, dc extensionRegistry) throws dz {
        fn unknownFields = fm.c();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                // Tag 0 is tested first, so a(...) only ever sees nonzero tags.
                if (tag == 0 || !a(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (dz e) {
            // The partial message travels with the exception; I/O failures below are rewrapped the
            // same way.
            e.a = this;
            throw e;
        } catch (IOException e) {
            dz unfinished = new dz(e.getMessage());
            unfinished.a = this;
            throw unfinished;
        } finally {
            this.unknownFields = unknownFields.b();
            x();
        }
    }

    public static Copyright getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final do_ e_() {
        return CatalogProto.typeTextFieldTable;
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
        // Output is exactly the unknownFields bytes, which matches the size that b() reports.
        unknownFields.a(output);
    }

    @Override
    public final int b() {
        return unknownFields.b();
    }
}
