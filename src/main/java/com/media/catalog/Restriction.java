/*
 * Holds one immutable Restriction message: a list of TrackKind values, three string fields and a
 * StreamMode, with bitField0 recording which optional fields were set. It is made either from
 * RestrictionBuilder, which assigns the fields after calling the builder constructor, or by the
 * stream constructor, which reads tagged fields until tag 0 and collects unrecognised data into
 * unknownFields. b() computes and memoizes the encoded size, and a(output) writes the same fields
 * in field order followed by the unknown fields.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dg;
import com.google.a.dh;
import com.google.a.dj;
import com.google.a.do_;
import com.google.a.dz;
import com.google.a.eh;
import com.google.a.ei;
import com.google.a.ek;
import com.google.a.en;
import com.google.a.fm;
import com.google.a.fn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message: kinds is field 1 (repeated), then countriesAllowed 2, countriesForbidden 3,
 * mode 4 and catalogueStr 5. Bits 0x1, 0x2, 0x4 and 0x8 mark countriesAllowed, countriesForbidden,
 * mode and catalogueStr as set. kinds has no bit and is written whenever it is non-empty.
 */
public final class Restriction extends dg implements RestrictionOrBuilder
{
    public static en PARSER;
    private static final Restriction DEFAULT_INSTANCE;
    /**
     * Set once in every constructor: taken from the builder's c_3, empty from fm.e() for the
     * default instance, or built from fn in the stream constructor's finally block.
     */
    final fm unknownFields;
    int bitField0;
    /**
     * Holds TrackKind values only; b() and a(output) cast each element to TrackKind.
     */
    List kinds;
    /**
     * countriesAllowed, countriesForbidden and catalogueStr each hold either a String or a
     * com.google.a.g. Their accessors replace the stored form with the one they produced.
     */
    Object countriesAllowed;
    Object countriesForbidden;
    StreamMode mode;
    Object catalogueStr;
    /**
     * -1 means not yet computed; a() then stores 1 and reports true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; b() fills it on its first call.
     */
    private int memoizedSerializedSize;
    
    Restriction(final dh builder, final byte marker) {
        this(builder);
    }
    
    Restriction(final com.google.a.j input, final dc dc, final byte marker) {
        this(input, dc);
    }
    
    private Restriction(final dh builder) {
        super((byte)0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Only unknown fields come from the builder here; RestrictionBuilder.buildPartial assigns
        // the other fields and bitField0 right after this call.
        this.unknownFields = builder.c_3;
    }
    
    /**
     * Used only by the static block to create DEFAULT_INSTANCE, whose fields are filled there by
     * initFields.
     */
    private Restriction() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = fm.e();
    }
    
    public static Restriction getDefaultInstance() {
        return Restriction.DEFAULT_INSTANCE;
    }
    
    @Override
    protected final do_ e_() {
        return CatalogProto.catalogueFieldTable.a(Restriction.class, RestrictionBuilder.class);
    }
    
    @Override
    public final boolean a() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field of this message is required, so the check always succeeds and is cached as 1.
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final int b() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int kindsSize = 0;
        for (int i = 0; i < this.kinds.size(); ++i) {
            kindsSize += com.google.a.k.d(((TrackKind)this.kinds.get(i)).number);
        }
        // Example: kinds [AD, SHUFFLE] adds the computed sizes of numbers 0 and 3 plus 2 for the
        // tags, since each kind is written as its own field-1 entry with a one-byte tag.
        int fieldsSize = 0 + kindsSize + 1 * this.kinds.size();
        if ((this.bitField0 & 0x1) == 0x1) {
            // Calling the Bytes accessor here also caches the g form in the field, so a(output)
            // reuses the same conversion.
            fieldsSize += com.google.a.k.c(2, this.getCountriesAllowedBytes());
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            fieldsSize += com.google.a.k.c(3, this.getCountriesForbiddenBytes());
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            // mode is counted only when bit 0x4 is set, not merely because mode holds a value.
            fieldsSize += com.google.a.k.e(4, this.mode.number);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            fieldsSize += com.google.a.k.c(5, this.getCatalogueStrBytes());
        }
        size = fieldsSize + this.unknownFields.b();
        this.memoizedSerializedSize = size;
        return size;
    }
    
    @Override
    public final eh s() {
        return Restriction.DEFAULT_INSTANCE;
    }
    
    /**
     * p and r return a fresh builder preloaded with this message's values through
     * RestrictionBuilder.mergeFrom, while q returns an empty one.
     */
    private RestrictionBuilder toBuilder() {
        return RestrictionBuilder.create().mergeFrom(this);
    }
    
    @Override
    public final ei p() {
        return this.toBuilder();
    }
    
    @Override
    public final ei q() {
        return RestrictionBuilder.create();
    }
    
    @Override
    public final ek r() {
        return this.toBuilder();
    }
    
    @Override
    protected final ei a(final dj dj) {
        return new RestrictionBuilder(dj, (byte)0);
    }
    
    @Override
    public final en h() {
        return Restriction.PARSER;
    }
    
    @Override
    public final fm f_() {
        return this.unknownFields;
    }
    
    private Restriction(final com.google.a.j input, final dc dc) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults go in first, so any field absent from the input keeps its empty value or
        // STREAMING with its bit clear.
        this.initFields();
        final fn unknownFieldsBuilder = fm.c();
        // Bit 0x1 marks that kinds is an ArrayList this parse created; the finally block freezes
        // it only then, leaving the shared empty list alone.
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.a();
                switch (tag) {
                    // Tag 0 ends the message; every other tag is field number times 8 plus wire
                    // type, so 8 is field 1 as a varint and 10 is field 1 length-delimited.
                    case 0: {
                        done = true;
                        continue;
                    }
                    case 8: {
                        final int rawValue = input.h();
                        final TrackKind kind = TrackKind.forNumber(rawValue);
                        if (kind == null) {
                            // unknown enum values are kept as unknown fields
                            unknownFieldsBuilder.a(1, rawValue);
                            continue;
                        }
                        if ((mutableBits & 0x1) != 0x1) {
                            this.kinds = new ArrayList();
                            mutableBits |= 0x1;
                        }
                        this.kinds.add(kind);
                        continue;
                    }
                    case 10: {
                        // packed encoding of field 1
                        final int oldLimit = input.c(input.h());
                        while (input.l() > 0) {
                            final int rawValue = input.e();
                            final TrackKind kind = TrackKind.forNumber(rawValue);
                            if (kind == null) {
                                unknownFieldsBuilder.a(1, rawValue);
                            }
                            else {
                                if ((mutableBits & 0x1) != 0x1) {
                                    this.kinds = new ArrayList();
                                    mutableBits |= 0x1;
                                }
                                this.kinds.add(kind);
                            }
                        }
                        input.d(oldLimit);
                        continue;
                    }
                    // Tags 18, 26 and 42 are fields 2, 3 and 5 with wire type 2; the value from
                    // input.c() is stored as returned, and the String getters convert it when
                    // called.
                    case 18: {
                        this.bitField0 |= 0x1;
                        this.countriesAllowed = input.c();
                        continue;
                    }
                    case 26: {
                        this.bitField0 |= 0x2;
                        this.countriesForbidden = input.c();
                        continue;
                    }
                    case 32: {
                        final int rawValue = input.e();
                        final StreamMode streamMode = StreamMode.forNumber(rawValue);
                        // An unrecognised mode number leaves mode at STREAMING and bit 0x4 clear,
                        // and the number survives under unknown field 4, so a(output) writes it
                        // back.
                        if (streamMode == null) {
                            unknownFieldsBuilder.a(4, rawValue);
                            continue;
                        }
                        this.bitField0 |= 0x4;
                        this.mode = streamMode;
                        continue;
                    }
                    case 42: {
                        this.bitField0 |= 0x8;
                        this.catalogueStr = input.c();
                        continue;
                    }
                    default: {
                        // Any other tag goes to a(...) with the unknown-field builder; a false
                        // result stops the loop as tag 0 would.
                        if (!a(input, unknownFieldsBuilder, dc, tag)) {
                            done = true;
                        }
                        continue;
                    }
                }
            }
        }
        catch (dz e) {
            // The partly filled message rides on the exception, which
            // RestrictionBuilder.mergeFromStream merges before rethrowing.
            e.a = this;
            throw sneakyThrow(e);
        }
        catch (IOException e) {
            // IOException is wrapped in a dz with the same message so callers see one exception
            // type, again carrying the partial message.
            final dz wrapped = new dz(e.getMessage());
            wrapped.a = this;
            throw sneakyThrow(wrapped);
        }
        finally {
            // Runs on success and failure alike, so a partial message attached to the exception
            // still has a frozen kinds list and its unknown fields.
            if ((mutableBits & 0x1) == 0x1) {
                this.kinds = Collections.unmodifiableList(this.kinds);
            }
            this.unknownFields = unknownFieldsBuilder.b();
            this.x();
        }
    }
    
    public final String getCountriesAllowed() {
        final Object countriesAllowed = this.countriesAllowed;
        if (countriesAllowed instanceof String) {
            return (String)countriesAllowed;
        }
        final com.google.a.g bytes = (com.google.a.g)countriesAllowed;
        final String text = bytes.d();
        // The decoded String replaces the stored g only when bytes.e() is true; otherwise the g
        // form is kept and each call decodes again.
        if (bytes.e()) {
            this.countriesAllowed = text;
        }
        return text;
    }
    
    /**
     * The converted form is cached in countriesAllowed, and getCountriesAllowed may later swap it
     * back to a String.
     */
    private com.google.a.g getCountriesAllowedBytes() {
        final Object countriesAllowed = this.countriesAllowed;
        if (countriesAllowed instanceof String) {
            final com.google.a.g bytes = com.google.a.g.a((String)countriesAllowed);
            this.countriesAllowed = bytes;
            return bytes;
        }
        return (com.google.a.g)countriesAllowed;
    }
    
    public final String getCountriesForbidden() {
        final Object countriesForbidden = this.countriesForbidden;
        if (countriesForbidden instanceof String) {
            return (String)countriesForbidden;
        }
        final com.google.a.g bytes = (com.google.a.g)countriesForbidden;
        final String text = bytes.d();
        if (bytes.e()) {
            this.countriesForbidden = text;
        }
        return text;
    }
    
    /**
     * Same String-to-g caching as getCountriesAllowedBytes, for field 3.
     */
    private com.google.a.g getCountriesForbiddenBytes() {
        final Object countriesForbidden = this.countriesForbidden;
        if (countriesForbidden instanceof String) {
            final com.google.a.g bytes = com.google.a.g.a((String)countriesForbidden);
            this.countriesForbidden = bytes;
            return bytes;
        }
        return (com.google.a.g)countriesForbidden;
    }
    
    private com.google.a.g getCatalogueStrBytes() {
        final Object catalogueStr = this.catalogueStr;
        if (catalogueStr instanceof String) {
            final com.google.a.g bytes = com.google.a.g.a((String)catalogueStr);
            this.catalogueStr = bytes;
            return bytes;
        }
        return (com.google.a.g)catalogueStr;
    }
    
    private void initFields() {
        this.kinds = Collections.emptyList();
        // Unset strings default to the empty string and mode to STREAMING, the only StreamMode
        // constant.
        this.countriesAllowed = "";
        this.countriesForbidden = "";
        this.mode = StreamMode.STREAMING;
        this.catalogueStr = "";
    }
    
    static {
        PARSER = new RestrictionParser();
        DEFAULT_INSTANCE = new Restriction();
        // The private constructor leaves the fields unset, so initFields must run here before
        // DEFAULT_INSTANCE is handed out.
        Restriction.DEFAULT_INSTANCE.initFields();
    }
    
    @Override
    public final void a(final com.google.a.k output) throws IOException {
        // b() is called first, which converts and caches the string fields in g form and fills
        // memoizedSerializedSize; its returned size is not used here.
        this.b();
        for (int i = 0; i < this.kinds.size(); ++i) {
            // Each kind is written as a separate field-1 entry, never packed, though the parser
            // accepts both forms.
            output.b(1, ((TrackKind)this.kinds.get(i)).number);
        }
        if ((this.bitField0 & 0x1) == 0x1) {
            output.a(2, this.getCountriesAllowedBytes());
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.a(3, this.getCountriesForbiddenBytes());
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.b(4, this.mode.number);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            output.a(5, this.getCatalogueStrBytes());
        }
        this.unknownFields.a(output);
    }
    
    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
