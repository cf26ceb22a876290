/*
 * Holds one immutable SalePeriod message: a list of Restriction messages and two optional Date
 * values, with bitField0 marking which Date was set. It is constructed either from a builder,
 * which supplies only the unknown fields, or by the stream constructor, which parses each nested
 * message through its own PARSER and merges a repeated Date into the earlier one. b() memoizes the
 * encoded size, a(output) writes the fields in field order, and the static block sets up PARSER
 * and the empty default instance.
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
import com.google.a.ej;
import com.google.a.ek;
import com.google.a.en;
import com.google.a.fm;
import com.google.a.fn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with repeated restrictions (field 1, Restriction) and two optional Date in fields 2 and
 * 3. Bits 0x1 and 0x2 mark those two as set.
 */
public final class SalePeriod extends dg implements SalePeriodOrBuilder
{
    public static en PARSER;
    private static final SalePeriod DEFAULT_INSTANCE;
    /**
     * Set once per constructor: from the builder's c_3, empty from fm.e(), or built in the stream
     * constructor's finally block.
     */
    final fm unknownFields;
    /**
     * Holds Restriction messages; each is sized and written as its own field-1 entry.
     */
    List restrictions;
    Date first;
    Date second;
    /**
     * Bits 0x1 and 0x2 mark first and second; restrictions has no bit and counts as present when
     * non-empty.
     */
    int bitField0;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    
    SalePeriod(final dh builder, final byte marker) {
        this(builder);
    }
    
    SalePeriod(final com.google.a.j input, final dc dc, final byte marker) {
        this(input, dc);
    }
    
    private SalePeriod(final dh builder) {
        super((byte)0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Only unknown fields are taken here; this constructor leaves the list, the Dates and the
        // bits unassigned.
        this.unknownFields = builder.c_3;
    }
    
    /**
     * Used only by the static block for DEFAULT_INSTANCE.
     */
    private SalePeriod() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = fm.e();
    }
    
    public static SalePeriod getDefaultInstance() {
        return SalePeriod.DEFAULT_INSTANCE;
    }
    
    @Override
    public final fm f_() {
        return this.unknownFields;
    }
    
    private SalePeriod(final com.google.a.j input, final dc dc) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults go in first, so a Date missing from the input stays the Date default with its
        // bit clear.
        this.initFields();
        final fn unknownFieldsBuilder = fm.c();
        // Bit 0x1 means restrictions is a list created by this parse. It is frozen in finally even when
        // parsing fails.
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.a();
                switch (tag) {
                    case 0: {
                        done = true;
                        continue;
                    }
                    // Tag 10 is field 1 with wire type 2, one Restriction per occurrence; 18 and
                    // 26 are fields 2 and 3.
                    case 10: {
                        if ((mutableBits & 0x1) != 0x1) {
                            this.restrictions = new ArrayList();
                            mutableBits |= 1;
                        }
                        // Each element is a full nested Restriction parse. A failure inside it leaves
                        // the catch below to attach this SalePeriod.
                        this.restrictions.add(input.a(Restriction.PARSER, dc));
                        continue;
                    }
                    case 18: {
                        // a repeated occurrence is merged into the earlier value
                        DateBuilder detailsBuilder = null;
                        // Example: when field 2 appears twice, the first parsed Date is turned
                        // into a builder, the second is parsed and merged into it, and
                        // buildPartial's result replaces first.
                        if ((this.bitField0 & 0x1) == 0x1) {
                            detailsBuilder = this.first.toBuilder();
                        }
                        this.first = (Date)input.a(Date.PARSER, dc);
                        if (detailsBuilder != null) {
                            detailsBuilder.mergeFrom(this.first);
                            this.first = detailsBuilder.buildPartial();
                        }
                        this.bitField0 |= 1;
                        continue;
                    }
                    case 26: {
                        DateBuilder detailsBuilder2 = null;
                        if ((this.bitField0 & 0x2) == 0x2) {
                            detailsBuilder2 = this.second.toBuilder();
                        }
                        this.second = (Date)input.a(Date.PARSER, dc);
                        if (detailsBuilder2 != null) {
                            detailsBuilder2.mergeFrom(this.second);
                            this.second = detailsBuilder2.buildPartial();
                        }
                        this.bitField0 |= 2;
                        continue;
                    }
                    default: {
                        // Other tags go to a(...) with the unknown-field builder; a false result
                        // stops reading.
                        if (!a(input, unknownFieldsBuilder, dc, tag)) {
                            done = true;
                        }
                        continue;
                    }
                }
            }
        }
        catch (dz e) {
            // The partial SalePeriod rides on the exception so a builder can keep what was read.
            e.a = this;
            throw sneakyThrow(e);
        }
        catch (IOException e) {
            // IOException becomes a dz with the same message, carrying this partial message as
            // well.
            final dz wrapped = new dz(e.getMessage());
            wrapped.a = this;
            throw sneakyThrow(wrapped);
        }
        finally {
            if ((mutableBits & 0x1) == 0x1) {
                this.restrictions = Collections.unmodifiableList((List<?>)this.restrictions);
            }
            this.unknownFields = unknownFieldsBuilder.b();
            // x() runs last, after unknownFields is assigned, whether parsing finished or failed.
            this.x();
        }
    }
    
    @Override
    protected final do_ e_() {
        return CatalogProto.restrictionFieldTable.a(SalePeriod.class, SalePeriodBuilder.class);
    }
    
    @Override
    public final en h() {
        return SalePeriod.PARSER;
    }
    
    /**
     * first and second default to the Date default instance, never null, but stay unmarked.
     */
    private void initFields() {
        this.restrictions = Collections.emptyList();
        this.first = Date.getDefaultInstance();
        this.second = Date.getDefaultInstance();
    }
    
    @Override
    public final boolean a() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        // No field is required, so this always reports true and caches 1.
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    /**
     * Memoized. Each restriction and each set Date adds its tag and its length-prefixed nested size.
     */
    @Override
    public final int b() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int fieldsSize = 0;
        for (int i = 0; i < this.restrictions.size(); ++i) {
            fieldsSize += com.google.a.k.d(1, (ej)this.restrictions.get(i));
        }
        if ((this.bitField0 & 0x1) == 0x1) {
            fieldsSize += com.google.a.k.d(2, this.first);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            fieldsSize += com.google.a.k.d(3, this.second);
        }
        size = fieldsSize + this.unknownFields.b();
        this.memoizedSerializedSize = size;
        return size;
    }
    
    @Override
    public final eh s() {
        return SalePeriod.DEFAULT_INSTANCE;
    }
    
    private SalePeriodBuilder toBuilder() {
        // p and r return a builder preloaded with this message's values, q an empty one.
        return SalePeriodBuilder.create().mergeFrom(this);
    }
    
    @Override
    public final ei p() {
        return this.toBuilder();
    }
    
    @Override
    public final ei q() {
        return SalePeriodBuilder.create();
    }
    
    @Override
    public final ek r() {
        return this.toBuilder();
    }
    
    @Override
    protected final ei a(final dj dj) {
        return new SalePeriodBuilder(dj, (byte)0);
    }
    
    static {
        // PARSER is assigned before the default instance is built. The default has no restrictions
        // and no bits set.
        SalePeriod.PARSER = new SalePeriodParser();
        DEFAULT_INSTANCE = new SalePeriod();
        SalePeriod.DEFAULT_INSTANCE.initFields();
    }
    
    @Override
    public final void a(final com.google.a.k output) throws IOException {
        // b() is called first, filling memoizedSerializedSize before any field is written; the
        // returned size is not used here.
        this.b();
        for (int i = 0; i < this.restrictions.size(); ++i) {
            // Restrictions are written in list order, each as its own field-1 entry, before the
            // two Dates and the unknown fields.
            output.b(1, (ej)this.restrictions.get(i));
        }
        if ((this.bitField0 & 0x1) == 0x1) {
            // A Date is written only when its bit is set, so the default Date held in an unset
            // field is never output.
            output.b(2, this.first);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.b(3, this.second);
        }
        this.unknownFields.a(output);
    }
    
    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
