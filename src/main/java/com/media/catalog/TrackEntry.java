/*
 * Decodes and encodes one track. The stream constructor loops over tags, fills the public fields
 * and bitField0, and passes tags it does not handle to the inherited a, which collects them as
 * unknown fields. Nested values are read through each type's own PARSER, and fallbacks reuse this
 * class's PARSER, so tracks can nest tracks. b() and a(k) visit the fields under the same presence
 * bits, so the size matches what is written; unlike Restriction, nothing is memoized.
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
import com.google.a.g;
import com.google.a.k;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Track message: gid 1, name 2, album 3, artists 4 (MediaItem), duration 7, restrictions 11
 * (Restriction), files 12 (AudioFile) and fallbacks 13 (alternatives). Bits 0x1, 0x2, 0x4 and 0x8
 * mark gid, name, album and duration as set. Its other fields stay unknown fields.
 */
public final class TrackEntry extends dg {
    public static en PARSER = new TrackEntryParser();
    /**
     * The default instance keeps every initializer value and bitField0 0, so a(k) writes only its
     * unknown fields.
     */
    private static final TrackEntry DEFAULT_INSTANCE = new TrackEntry();
    final fm unknownFields;
    int bitField0;
    /**
     * Field initializers run before either constructor body, so a parse starts from these defaults
     * and an absent field keeps them.
     */
    public g gid = g.a;
    /**
     * Holds either a String or a g.
     */
    public Object name = "";
    public MediaCollection album = MediaCollection.getDefaultInstance();
    public List artists = Collections.emptyList();
    /**
     * Zero until tag 56 is read; only bit 0x8 tells a stored 0 from an absent duration.
     */
    public int duration;
    public List<Restriction> restrictions = Collections.emptyList();
    public List<AudioFile> files = Collections.emptyList();
    public List<TrackEntry> fallbacks = Collections.emptyList();

    private TrackEntry() {
        this.unknownFields = fm.e();
    }

    TrackEntry(com.google.a.j input, dc extensionRegistry) throws dz {
        // Skipped fields collect here and become the final unknownFields in finally, so that field
        // is assigned even when parsing throws.
        fn unknownFields = fm.c();
        // One bit per list this parse has created: 0x1 artists, 0x2 restrictions, 0x4 files, 0x8 fallbacks.
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                // Tag is field number times 8 plus wire type: 10 is field 1 with type 2, 56 is
                // field 7 with type 0, 106 is field 13 with type 2.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0 |= 0x1;
                        gid = input.c();
                        break;
                    case 18:
                        bitField0 |= 0x2;
                        // A repeated name replaces the earlier one; it keeps the g form read here,
                        // so bytes(name) returns it unconverted.
                        name = input.c();
                        break;
                    case 26: {
                        // A repeated occurrence is merged into the earlier value.
                        MediaCollection value = (MediaCollection) input.a(MediaCollection.PARSER, extensionRegistry);
                        // With bit 0x4 set, a builder of the earlier album absorbs the new one, so
                        // fields set later override and the rest survive.
                        album = (bitField0 & 0x4) == 0x4 ? album.toBuilder().mergeFrom(value).buildPartial() : value;
                        bitField0 |= 0x4;
                        break;
                    }
                    case 34:
                        // The first artist replaces the shared empty list with a new ArrayList;
                        // later ones append.
                        if ((mutableBits & 0x1) != 0x1) {
                            artists = new ArrayList();
                            mutableBits |= 0x1;
                        }
                        artists.add(input.a(MediaItem.PARSER, extensionRegistry));
                        break;
                    case 56:
                        bitField0 |= 0x8;
                        duration = input.f();
                        break;
                    case 90:
                        if ((mutableBits & 0x2) != 0x2) {
                            restrictions = new ArrayList<>();
                            mutableBits |= 0x2;
                        }
                        restrictions.add((Restriction) input.a(Restriction.PARSER, extensionRegistry));
                        break;
                    case 98:
                        if ((mutableBits & 0x4) != 0x4) {
                            files = new ArrayList<>();
                            mutableBits |= 0x4;
                        }
                        files.add((AudioFile) input.a(AudioFile.PARSER, extensionRegistry));
                        break;
                    case 106:
                        if ((mutableBits & 0x8) != 0x8) {
                            fallbacks = new ArrayList<>();
                            mutableBits |= 0x8;
                        }
                        // Each fallback runs this same constructor, so it can carry fallbacks of
                        // its own.
                        fallbacks.add((TrackEntry) input.a(PARSER, extensionRegistry));
                        break;
                    default:
                        // When a returns false the loop ends just as at tag 0.
                        if (!a(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (dz e) {
            // The partly filled track rides on the exception; an IOException is wrapped in a dz
            // with the same message that carries it too.
            e.a = this;
            throw e;
        } catch (IOException e) {
            dz unfinished = new dz(e.getMessage());
            unfinished.a = this;
            throw unfinished;
        } finally {
            // Only lists created by this parse are wrapped, and this happens even while an
            // exception is leaving.
            if ((mutableBits & 0x1) == 0x1) {
                artists = Collections.unmodifiableList(artists);
            }
            if ((mutableBits & 0x2) == 0x2) {
                restrictions = Collections.unmodifiableList(restrictions);
            }
            if ((mutableBits & 0x4) == 0x4) {
                files = Collections.unmodifiableList(files);
            }
            if ((mutableBits & 0x8) == 0x8) {
                fallbacks = Collections.unmodifiableList(fallbacks);
            }
            this.unknownFields = unknownFields.b();
            x();
        }
    }

    public static TrackEntry parseFrom(byte[] data) {
        return (TrackEntry) PARSER.a(data);
    }

    public static TrackEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The g form of a field that holds either a String or a g.
     */
    static g bytes(Object value) {
        // A String is converted on every call and never stored back into name, so b() and a(k)
        // each convert again.
        return value instanceof String ? g.a((String) value) : (g) value;
    }

    @Override
    protected final do_ e_() {
        // Returns trackFieldTable as is, without the per-class lookup the other messages do.
        return CatalogProto.trackFieldTable;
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
        // Fields go out in order 1, 2, 3, 4, 7, 11, 12, 13, then unknown fields; b() must keep the
        // same presence rules.
        if ((bitField0 & 0x1) == 0x1) {
            output.a(1, gid);
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.a(2, bytes(name));
        }
        if ((bitField0 & 0x4) == 0x4) {
            output.b(3, album);
        }
        // Repeated fields have no presence bit: an empty list writes nothing.
        for (Object artist : artists) {
            output.b(4, (MediaItem) artist);
        }
        if ((bitField0 & 0x8) == 0x8) {
            output.c(7, duration);
        }
        for (Restriction restriction : restrictions) {
            output.b(11, restriction);
        }
        for (AudioFile file : files) {
            output.b(12, file);
        }
        for (TrackEntry fallback : fallbacks) {
            output.b(13, fallback);
        }
        unknownFields.a(output);
    }

    @Override
    public final int b() {
        // Recomputed on every call, walking all lists again.
        int size = unknownFields.b();
        if ((bitField0 & 0x1) == 0x1) {
            size += k.c(1, gid);
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += k.c(2, bytes(name));
        }
        if ((bitField0 & 0x4) == 0x4) {
            size += k.d(3, album);
        }
        for (Object artist : artists) {
            size += k.d(4, (MediaItem) artist);
        }
        if ((bitField0 & 0x8) == 0x8) {
            size += k.f(7, duration);
        }
        for (Restriction restriction : restrictions) {
            size += k.d(11, restriction);
        }
        for (AudioFile file : files) {
            size += k.d(12, file);
        }
        for (TrackEntry fallback : fallbacks) {
            size += k.d(13, fallback);
        }
        return size;
    }
}
