/*
 * Decodes an artist entry from the protocol buffer wire format, reading tags until tag 0 or a
 * false a(...) result. Tag 18 sets bit 0x1 and stores the read value in name, while any other tag
 * is collected in unknownFields. Writing and sizing convert name through TrackEntry.bytes and
 * include it only when the bit is set, then add unknownFields.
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
import com.google.a.k;

import java.io.IOException;

/**
 * Artist message: name is field 2, bit 0x1. Its other fields stay unknown fields.
 */
public final class MediaItem extends dg {
    public static en PARSER = new MediaItemParser();
    private static final MediaItem DEFAULT_INSTANCE = new MediaItem();
    final fm unknownFields;
    int bitField0;
    /**
     * Holds either a String or a g.
     */
    public Object name = "";

    private MediaItem() {
        this.unknownFields = fm.e();
    }

    MediaItem(com.google.a.j input, dc extensionRegistry) throws dz {
        fn unknownFields = fm.c();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 18 is field 2 times 8 plus wire type 2, which is length-delimited.
                    case 18:
                        bitField0 |= 0x1;
                        name = input.c();
                        break;
                    default:
                        if (!a(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (dz e) {
            // The partial message travels with the exception, and I/O failures are rewrapped the
            // same way.
            e.a = this;
            throw e;
        } catch (IOException e) {
            dz unfinished = new dz(e.getMessage());
            unfinished.a = this;
            throw unfinished;
        } finally {
            // Runs on every exit, so a partial MediaItem still has unknownFields set.
            this.unknownFields = unknownFields.b();
            x();
        }
    }

    public static MediaItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final do_ e_() {
        return CatalogProto.artistFieldTable;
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
        if ((bitField0 & 0x1) == 0x1) {
            output.a(2, TrackEntry.bytes(name));
        }
        unknownFields.a(output);
    }

    @Override
    public final int b() {
        // Example: the default instance has bit 0x1 clear, so its size is just unknownFields.b();
        // a parsed name adds its field-2 size on top.
        int size = unknownFields.b();
        if ((bitField0 & 0x1) == 0x1) {
            size += k.c(2, TrackEntry.bytes(name));
        }
        return size;
    }
}
