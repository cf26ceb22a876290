/*
 * Reads two optional string fields from tagged input and writes them back, with bitField0 marking
 * which ones were present. Serialization in a(k) and sizing in b() cover the same parts, the set
 * fields in field order and then the unknown fields, so the two must change together. The default
 * instance has no bits set.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dg;
import com.google.a.dh;
import com.google.a.do_;
import com.google.a.dz;
import com.google.a.eh;
import com.google.a.en;
import com.google.a.fm;
import com.google.a.fn;
import com.google.a.k;

import java.io.IOException;

/**
 * Message with type (field 1, bit 0x1) and id (field 2, bit 0x2), built by TypeIdBuilder.
 */
public final class TypeId extends dg {
    public static en PARSER = new TypeIdParser();
    private static final TypeId DEFAULT_INSTANCE = new TypeId();
    final fm unknownFields;
    int bitField0;
    /**
     * type and id each hold either a String or a g.
     */
    Object type = "";
    Object id = "";

    private TypeId() {
        this.unknownFields = fm.e();
    }

    TypeId(dh builder) {
        super((byte) 0);
        this.unknownFields = builder.c_3;
    }

    TypeId(com.google.a.j input, dc extensionRegistry) throws dz {
        fn unknownFields = fm.c();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                // Each tag packs the field number above three low bits: 10 is 1<<3|2 and 18 is
                // 2<<3|2. A tag of 0 ends the input.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // A repeated tag 10 overwrites type, so the last occurrence wins.
                        bitField0 |= 0x1;
                        type = input.c();
                        break;
                    case 18:
                        bitField0 |= 0x2;
                        id = input.c();
                        break;
                    default:
                        // Other tags go to the unknown-field collector, and reading stops when
                        // that call returns false.
                        if (!a(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (dz e) {
            e.a = this;
            throw e;
        } catch (IOException e) {
            // Other read failures are rethrown as the declared dz with the same message.
            dz unfinished = new dz(e.getMessage());
            unfinished.a = this;
            throw unfinished;
        } finally {
            // Runs on success and failure alike, so unknownFields is assigned whatever was
            // collected up to the stop.
            this.unknownFields = unknownFields.b();
            x();
        }
    }

    public static TypeId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final do_ e_() {
        return CatalogProto.typeIdFieldTable.a(TypeId.class, TypeIdBuilder.class);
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
    public final void a(k output) throws IOException {
        // Example: bitField0 == 0x2 writes only id, as field 2, followed by the unknown fields.
        if ((bitField0 & 0x1) == 0x1) {
            output.a(1, TrackEntry.bytes(type));
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.a(2, TrackEntry.bytes(id));
        }
        unknownFields.a(output);
    }

    @Override
    public final int b() {
        int size = unknownFields.b();
        if ((bitField0 & 0x1) == 0x1) {
            size += k.c(1, TrackEntry.bytes(type));
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += k.c(2, TrackEntry.bytes(id));
        }
        return size;
    }
}
