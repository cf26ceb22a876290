/*
 * Holds one catalog collection record with seventeen numbered fields and converts it to and from a
 * tagged binary stream. The private stream constructor, reached through MediaCollectionParser and
 * the PARSER field, sets defaults with initFields, reads tags until tag 0 or until the default
 * handler returns false, marks which singular fields appeared in bitField0, then wraps every list
 * it allocated. Serialization in a(k) walks fields in number order: it writes singular ones only
 * when their presence bit is set and writes lists element by element, while b() computes and
 * caches the matching byte count. Builders come from toBuilder and newBuilder, which merge an
 * existing instance into a fresh MediaCollectionBuilder.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dg;
import com.google.a.dh;
import com.google.a.dj;
import com.google.a.do_;
import com.google.a.dz;
import com.google.a.ed;
import com.google.a.ee;
import com.google.a.eh;
import com.google.a.ei;
import com.google.a.ej;
import com.google.a.ek;
import com.google.a.en;
import com.google.a.fm;
import com.google.a.fn;
import com.google.a.fr;
import com.google.a.g;
import com.google.a.j;
import com.google.a.k;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaCollection extends dg implements CollectionOrBuilder {
    /**
     * Shared empty record returned by s() and getDefaultInstance; the static block fills its
     * fields because the no-argument constructor leaves them unset.
     */
    private static final MediaCollection DEFAULT_INSTANCE;
    /**
     * Returned by h(); each parse builds a new MediaCollection through the three-argument package
     * constructor.
     */
    public static en PARSER = new MediaCollectionParser();
    public List covers;
    /**
     * Presence bits for singular fields: 1 gid, 2 name, 4 kind, 8 description, 16 date,
     * 32 year, 64 coverGroup. These differ from the bits the parser uses to track its lists.
     */
    int bitField0;
    /**
     * -1 means not yet checked; a() replaces it with 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; b() stores the total here on its first call.
     */
    private int memoizedSerializedSize;
    /**
     * Holds either a String or a g. getNameBytes swaps a String for its g form and keeps it.
     */
    public Object name;
    g gid;
    List items;
    CollectionKind kind;
    Object description;
    Date date;
    int year;
    ee tags;
    List externalIds;
    List discs;
    ee labels;
    List copyrights;
    List restrictions;
    List images;
    List salePeriods;
    Image coverGroup;
    /**
     * Fields the switch does not handle, including kind numbers with no CollectionKind constant;
     * a(k) writes them after all known fields and b() counts them.
     */
    final fm unknownFields;

    /**
     * The byte argument only separates this package-visible constructor from the private one with
     * the same input types; its value is ignored.
     */
    MediaCollection(j input, dc extensionRegistry, byte unused) throws dz {
        this(input, extensionRegistry);
    }

    MediaCollection(dh builder, byte unused) {
        this(builder);
    }

    @Override
    protected final ei a(dj parent) {
        MediaCollectionBuilder builder = new MediaCollectionBuilder(parent, (byte) 0);
        return builder;
    }

    /**
     * p and r both return a builder prefilled with this record's fields through toBuilder, while q
     * returns an empty builder.
     */
    @Override
    public final ei p() {
        return toBuilder();
    }

    @Override
    public final ei q() {
        return MediaCollectionBuilder.create();
    }

    @Override
    public final ek r() {
        return toBuilder();
    }

    @Override
    public final eh s() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Takes only the unknown fields from builder.c_3; the memo fields start at -1 so a() and b()
     * compute on their first call.
     */
    private MediaCollection(dh builder) {
        super((byte) 0);
        memoizedSerializedSize = -1;
        memoizedIsInitialized = -1;
        this.unknownFields = builder.c_3;
    }

    /**
     * Leaves field values at Java defaults; the only caller is the static block, which runs
     * initFields on the result.
     */
    private MediaCollection() {
        memoizedSerializedSize = -1;
        memoizedIsInitialized = -1;
        this.unknownFields = fm.e();
    }

    public static MediaCollection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final fm f_() {
        return this.unknownFields;
    }

    /**
     * Used by a(k) and b() so that name is written in its g form; once a String has been replaced,
     * later calls skip the conversion.
     */
    private g getNameBytes() {
        Object obj = this.name;
        if (obj instanceof String) {
            g gVar = g.a((String) obj);
            this.name = gVar;
            return gVar;
        }
        return (g) obj;
    }

    /**
     * Same caching as getNameBytes, applied to description.
     */
    private g getDescriptionBytes() {
        Object obj = this.description;
        if (obj instanceof String) {
            g gVar = g.a((String) obj);
            this.description = gVar;
            return gVar;
        }
        return (g) obj;
    }

    /**
     * initFields runs first so any field absent from the input keeps its default, for example kind
     * stays ALBUM and year stays 0 with their presence bits clear.
     */
    private MediaCollection(j input, dc extensionRegistry) throws dz {
        memoizedSerializedSize = -1;
        memoizedIsInitialized = -1;
        initFields();
        boolean done = false;
        // Marks which lists this parse has allocated, one bit per repeated field: 4 items, 128
        // tags, 256 covers, 512 externalIds, 1024 discs, 2048 labels, 4096 copyrights, 8192
        // restrictions, 16384 images, 32768 salePeriods.
        int mutable_bitField0_ = 0;
        // Turned into unknownFields when parsing ends, whether normally or by an exception.
        fn unknownFieldsBuilder = fm.c();
        while (!done) {
            try {
                try {
                    // Each case label is a wire tag: field number << 3 | wire type.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is 1 << 3 | 2: field 1, gid, length-delimited.
                        case 10:
                            this.bitField0 |= 1;
                            this.gid = input.c();
                            break;
                        // A repeated name replaces the earlier one; only date and coverGroup merge
                        // repeated occurrences.
                        case 18:
                            this.bitField0 |= 2;
                            this.name = input.c();
                            break;
                        // Lists are created only when their first element arrives, so a record
                        // with no items keeps the shared empty list from initFields.
                        case 26:
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.items = new ArrayList();
                                mutable_bitField0_ |= 4;
                            }
                            this.items.add(input.a(MediaItem.PARSER, extensionRegistry));
                            break;
                        // Tag 32 is 4 << 3 | 0: field 4 is read as a plain number, not a
                        // length-delimited value.
                        case 32:
                            int rawValue = input.e();
                            CollectionKind value = CollectionKind.valueOf(rawValue);
                            // An unrecognized number is kept as field 4 among the unknown fields;
                            // bit 4 stays clear, so kind keeps ALBUM and a(k) writes nothing for
                            // field 4 from kind.
                            if (value == null) {
                                unknownFieldsBuilder.a(4, rawValue);
                                break;
                            } else {
                                this.bitField0 |= 4;
                                this.kind = value;
                                break;
                            }
                        case 42:
                            this.bitField0 |= 8;
                            this.description = input.c();
                            break;
                        case 50:
                            // A second occurrence of date merges into the earlier value instead
                            // of replacing it.
                            DateBuilder subBuilder = null;
                            // Bit 16 is tested before it is set below, so the builder exists only
                            // for the second or a later date.
                            if ((this.bitField0 & 16) == 16) {
                                subBuilder = Date.newBuilder(this.date);
                            }
                            this.date = (Date) input.a(Date.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.date);
                                this.date = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 16;
                            break;
                        // Tag 56 is 7 << 3 | 0, so year arrives as a plain number.
                        case 56:
                            this.bitField0 |= 32;
                            this.year = input.f();
                            break;
                        // Tags collect into an ed filled from input.c(); labels at tag 98 follow
                        // the same pattern with bit 2048.
                        case 66:
                            if ((mutable_bitField0_ & 128) != 128) {
                                this.tags = new ed();
                                mutable_bitField0_ |= 128;
                            }
                            this.tags.a(input.c());
                            break;
                        case 74:
                            if ((mutable_bitField0_ & 256) != 256) {
                                this.covers = new ArrayList();
                                mutable_bitField0_ |= 256;
                            }
                            this.covers.add(input.a(FileInfo.PARSER, extensionRegistry));
                            break;
                        case 82:
                            if ((mutable_bitField0_ & 512) != 512) {
                                this.externalIds = new ArrayList();
                                mutable_bitField0_ |= 512;
                            }
                            this.externalIds.add(input.a(TypeId.PARSER, extensionRegistry));
                            break;
                        case 90:
                            if ((mutable_bitField0_ & 1024) != 1024) {
                                this.discs = new ArrayList();
                                mutable_bitField0_ |= 1024;
                            }
                            this.discs.add(input.a(Disc.PARSER, extensionRegistry));
                            break;
                        case 98:
                            if ((mutable_bitField0_ & 2048) != 2048) {
                                this.labels = new ed();
                                mutable_bitField0_ |= 2048;
                            }
                            this.labels.a(input.c());
                            break;
                        case 106:
                            if ((mutable_bitField0_ & 4096) != 4096) {
                                this.copyrights = new ArrayList();
                                mutable_bitField0_ |= 4096;
                            }
                            this.copyrights.add(input.a(Copyright.PARSER, extensionRegistry));
                            break;
                        case 114:
                            if ((mutable_bitField0_ & 8192) != 8192) {
                                this.restrictions = new ArrayList();
                                mutable_bitField0_ |= 8192;
                            }
                            this.restrictions.add(input.a(Restriction.PARSER, extensionRegistry));
                            break;
                        case 122:
                            if ((mutable_bitField0_ & 16384) != 16384) {
                                this.images = new ArrayList();
                                mutable_bitField0_ |= 16384;
                            }
                            this.images.add(input.a(Image.PARSER, extensionRegistry));
                            break;
                        // Tag 130 is 16 << 3 | 2 and, being at least 128, takes two varint bytes;
                        // field 16 is the first here above 15.
                        case 130:
                            if ((mutable_bitField0_ & 32768) != 32768) {
                                this.salePeriods = new ArrayList();
                                mutable_bitField0_ |= 32768;
                            }
                            this.salePeriods.add(input.a(SalePeriod.PARSER, extensionRegistry));
                            break;
                        // Field 17 merges like date: a second occurrence is merged over the
                        // earlier coverGroup through an ImageBuilder, and bit 64 is set only
                        // afterwards.
                        case 138:
                            ImageBuilder subBuilder2 = null;
                            if ((this.bitField0 & 64) == 64) {
                                subBuilder2 = Image.newBuilder(this.coverGroup);
                            }
                            this.coverGroup = (Image) input.a(Image.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.coverGroup);
                                this.coverGroup = subBuilder2.buildPartial();
                            }
                            this.bitField0 |= 64;
                            break;
                        default:
                            // When this call returns false, parsing stops as it does for tag 0;
                            // when it returns true the field was handled and the loop continues.
                            if (a(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                } catch (dz e) {
                    // Parse errors get this partly filled object stored in e.a before being
                    // rethrown.
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are rethrown as a dz with the same message and the same
                    // attached object.
                    dz e3 = new dz(e2.getMessage());
                    e3.a = this;
                    throw e3;
                }
            } catch (Throwable th) {
                // On any failure, the lists allocated so far are still wrapped and unknownFields
                // is set, so the object attached to the exception has the same shape as after a
                // complete parse.
                if ((mutable_bitField0_ & 4) == 4) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutable_bitField0_ & 128) == 128) {
                    this.tags = new fr(this.tags);
                }
                if ((mutable_bitField0_ & 256) == 256) {
                    this.covers = Collections.unmodifiableList(this.covers);
                }
                if ((mutable_bitField0_ & 512) == 512) {
                    this.externalIds = Collections.unmodifiableList(this.externalIds);
                }
                if ((mutable_bitField0_ & 1024) == 1024) {
                    this.discs = Collections.unmodifiableList(this.discs);
                }
                if ((mutable_bitField0_ & 2048) == 2048) {
                    this.labels = new fr(this.labels);
                }
                if ((mutable_bitField0_ & 4096) == 4096) {
                    this.copyrights = Collections.unmodifiableList(this.copyrights);
                }
                if ((mutable_bitField0_ & 8192) == 8192) {
                    this.restrictions = Collections.unmodifiableList(this.restrictions);
                }
                if ((mutable_bitField0_ & 16384) == 16384) {
                    this.images = Collections.unmodifiableList(this.images);
                }
                if ((mutable_bitField0_ & 32768) == 32768) {
                    this.salePeriods = Collections.unmodifiableList(this.salePeriods);
                }
                this.unknownFields = unknownFieldsBuilder.b();
                x();
                throw th;
            }
        }
        // Same wrapping as the failure path after a normal finish; only lists allocated during
        // this parse are wrapped, and defaults from initFields are left as they are.
        if ((mutable_bitField0_ & 4) == 4) {
            this.items = Collections.unmodifiableList(this.items);
        }
        if ((mutable_bitField0_ & 128) == 128) {
            this.tags = new fr(this.tags);
        }
        if ((mutable_bitField0_ & 256) == 256) {
            this.covers = Collections.unmodifiableList(this.covers);
        }
        if ((mutable_bitField0_ & 512) == 512) {
            this.externalIds = Collections.unmodifiableList(this.externalIds);
        }
        if ((mutable_bitField0_ & 1024) == 1024) {
            this.discs = Collections.unmodifiableList(this.discs);
        }
        if ((mutable_bitField0_ & 2048) == 2048) {
            this.labels = new fr(this.labels);
        }
        if ((mutable_bitField0_ & 4096) == 4096) {
            this.copyrights = Collections.unmodifiableList(this.copyrights);
        }
        if ((mutable_bitField0_ & 8192) == 8192) {
            this.restrictions = Collections.unmodifiableList(this.restrictions);
        }
        if ((mutable_bitField0_ & 16384) == 16384) {
            this.images = Collections.unmodifiableList(this.images);
        }
        if ((mutable_bitField0_ & 32768) == 32768) {
            this.salePeriods = Collections.unmodifiableList(this.salePeriods);
        }
        this.unknownFields = unknownFieldsBuilder.b();
        x();
    }

    @Override
    protected final do_ e_() {
        // Looks up the field table in CatalogProto, keyed by this class and
        // MediaCollectionBuilder.
        return CatalogProto.albumFieldTable.a(MediaCollection.class, MediaCollectionBuilder.class);
    }

    @Override
    public final en h() {
        return PARSER;
    }

    /**
     * Every list starts as a shared empty list and each message field as its type's default
     * instance; the parsing constructor replaces a list only when elements arrive.
     */
    private void initFields() {
        this.gid = g.a;
        this.name = "";
        this.items = Collections.emptyList();
        this.kind = CollectionKind.ALBUM;
        this.description = "";
        this.date = Date.getDefaultInstance();
        this.year = 0;
        this.tags = ed.a;
        this.covers = Collections.emptyList();
        this.externalIds = Collections.emptyList();
        this.discs = Collections.emptyList();
        this.labels = ed.a;
        this.copyrights = Collections.emptyList();
        this.restrictions = Collections.emptyList();
        this.images = Collections.emptyList();
        this.salePeriods = Collections.emptyList();
        this.coverGroup = Image.getDefaultInstance();
    }

    /**
     * The memo starts at -1 and this method only ever stores 1, so it returns true without
     * checking any field.
     */
    @Override
    public final boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized == 1) {
                return true;
            }
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(k output) throws IOException {
        int i;
        // Fills the size cache before writing; the returned value is not used here.
        b();
        if ((this.bitField0 & 1) == 1) {
            output.a(1, this.gid);
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, getNameBytes());
        }
        for (i = 0; i < this.items.size(); i++) {
            output.b(3, (ej) this.items.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            // Writes kind's number field, which the parse side maps back with
            // CollectionKind.valueOf.
            output.b(4, this.kind.number);
        }
        if ((this.bitField0 & 8) == 8) {
            output.a(5, getDescriptionBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.b(6, this.date);
        }
        if ((this.bitField0 & 32) == 32) {
            output.c(7, this.year);
        }
        // Tags, field 8, and labels, field 12, write each element under its own field tag.
        for (i = 0; i < this.tags.size(); i++) {
            output.a(8, this.tags.a(i));
        }
        for (i = 0; i < this.covers.size(); i++) {
            output.b(9, (ej) this.covers.get(i));
        }
        for (i = 0; i < this.externalIds.size(); i++) {
            output.b(10, (ej) this.externalIds.get(i));
        }
        for (i = 0; i < this.discs.size(); i++) {
            output.b(11, (ej) this.discs.get(i));
        }
        for (i = 0; i < this.labels.size(); i++) {
            output.a(12, this.labels.a(i));
        }
        for (i = 0; i < this.copyrights.size(); i++) {
            output.b(13, (ej) this.copyrights.get(i));
        }
        for (i = 0; i < this.restrictions.size(); i++) {
            output.b(14, (ej) this.restrictions.get(i));
        }
        for (i = 0; i < this.images.size(); i++) {
            output.b(15, (ej) this.images.get(i));
        }
        for (i = 0; i < this.salePeriods.size(); i++) {
            output.b(16, (ej) this.salePeriods.get(i));
        }
        if ((this.bitField0 & 64) == 64) {
            output.b(17, this.coverGroup);
        }
        // Unknown fields, including unrecognized kind numbers, are appended last.
        this.unknownFields.a(output);
    }

    @Override
    public final int b() {
        int i;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // gid is the first term, so the sum starts from 0 here.
            size = 0 + k.c(1, this.gid);
        }
        if ((this.bitField0 & 2) == 2) {
            size += k.c(2, getNameBytes());
        }
        for (i = 0; i < this.items.size(); i++) {
            size += k.d(3, (ej) this.items.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            size += k.e(4, this.kind.number);
        }
        if ((this.bitField0 & 8) == 8) {
            size += k.c(5, getDescriptionBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size += k.d(6, this.date);
        }
        if ((this.bitField0 & 32) == 32) {
            size += k.f(7, this.year);
        }
        // Element sizes are summed separately and the per-element tag cost is added afterwards.
        int dataSize = 0;
        for (i = 0; i < this.tags.size(); i++) {
            dataSize += k.b(this.tags.a(i));
        }
        // The 1 per element is the tag byte: tag 66 (field 8, wire type 2) is below 128, so it
        // fits in one varint byte, and three tags add 3.
        size += (dataSize + (this.tags.size() * 1));
        for (i = 0; i < this.covers.size(); i++) {
            size += k.d(9, (ej) this.covers.get(i));
        }
        for (i = 0; i < this.externalIds.size(); i++) {
            size += k.d(10, (ej) this.externalIds.get(i));
        }
        for (i = 0; i < this.discs.size(); i++) {
            size += k.d(11, (ej) this.discs.get(i));
        }
        dataSize = 0;
        for (i = 0; i < this.labels.size(); i++) {
            dataSize += k.b(this.labels.a(i));
        }
        // Likewise tag 98 for labels fits in one byte per element.
        size += (dataSize + (this.labels.size() * 1));
        for (i = 0; i < this.copyrights.size(); i++) {
            size += k.d(13, (ej) this.copyrights.get(i));
        }
        for (i = 0; i < this.restrictions.size(); i++) {
            size += k.d(14, (ej) this.restrictions.get(i));
        }
        for (i = 0; i < this.images.size(); i++) {
            size += k.d(15, (ej) this.images.get(i));
        }
        for (i = 0; i < this.salePeriods.size(); i++) {
            size += k.d(16, (ej) this.salePeriods.get(i));
        }
        if ((this.bitField0 & 64) == 64) {
            size += k.d(17, this.coverGroup);
        }
        // Unknown field bytes are counted too, matching the last write in a(k).
        size += this.unknownFields.b();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Copies prototype into a fresh builder; toBuilder does the same for this instance.
     */
    public static MediaCollectionBuilder newBuilder(MediaCollection prototype) {
        return MediaCollectionBuilder.create().mergeFrom(prototype);
    }

    public final MediaCollectionBuilder toBuilder() {
        return MediaCollectionBuilder.create().mergeFrom(this);
    }

    static {
        // The private no-argument constructor sets no field values, so initFields must run before
        // the instance is shared.
        DEFAULT_INSTANCE = new MediaCollection();
        DEFAULT_INSTANCE.initFields();
    }
}
