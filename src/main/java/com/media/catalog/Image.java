/*
 * Holds a repeated list of FileInfo entries stored under field 1. The stream constructor collects
 * entries into a list created on the first one, then locks it as unmodifiable at the end.
 * ImageParser calls that constructor, and Image.PARSER is the parser Image exposes. Writing sends
 * each entry as field 1 in list order and then the unknown fields, with the total size cached in
 * memoizedSerializedSize; builders come from ImageBuilder.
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

public final class Image extends
        dg
        implements ImageOrBuilder {
    Image(dh builder) {
        super((byte) 0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.c_3;
    }

    private Image() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = fm.e();
    }

    Image(
            com.google.a.j input,
            dc extensionRegistry)
            throws dz {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Starts as the shared empty list, so a message with no field-1 entries creates no list of
        // its own.
        files = Collections.emptyList();
        // Bit 0x1 is set once the mutable files list has been created.
        int mutable_bitField0_ = 0;
        fn unknownFields = fm.c();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The list is created on the first entry only; bit 0x1 also tells the
                        // finally block whether there is a list to wrap.
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            files = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each entry is read with FileInfo.PARSER, so FileInfo's own tag loop
                        // handles its contents.
                        files.add(input.a(FileInfo.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (dz e) {
            e.a = this;
            throw e;
        } catch (IOException e) {
            dz unfinished = new dz(
                    e.getMessage());
            unfinished.a = this;
            throw unfinished;
        } finally {
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                // Wrapping happens even after a parse error, so the partial message attached to
                // the exception also has a read-only list.
                files = Collections.unmodifiableList(files);
            }
            this.unknownFields = unknownFields.b();
            x();
        }
    }

    @Override
    protected final do_
    e_() {
        return CatalogProto.imageListFieldTable
                .a(Image.class, ImageBuilder.class);
    }

    public static en PARSER = new ImageParser();

    @Override
    public final en h() {
        return PARSER;
    }

    public static Image getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final eh s() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final fm f_() {
        return unknownFields;
    }

    @Override
    public final ei q() {
        return new ImageBuilder();
    }

    public static ImageBuilder newBuilder(Image prototype) {
        return new ImageBuilder().mergeFrom(prototype);
    }

    @Override
    public final ei p() {
        return toBuilder();
    }

    @Override
    public final ek r() {
        return toBuilder();
    }

    private ImageBuilder toBuilder() {
        return new ImageBuilder().mergeFrom(this);
    }

    @Override
    protected final ei a(
            dj parent) {
        ImageBuilder builder = new ImageBuilder(parent, (byte) 0);
        return builder;
    }

    private byte memoizedIsInitialized;

    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;


        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.google.a.k output)
            throws IOException {
        // Fills the size cache before any entry is written.
        b();

        int i = 0;
        while (i < files.size()) {
            output.b(1, (ej) files.get(i));
            ++i;
        }
        unknownFields.a(output);
    }

    private int memoizedSerializedSize;

    @Override
    public final int b() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        int i = 0;
        // Sums one term per entry plus the unknown fields; an empty list gives just the
        // unknown-field size.
        while (i < files.size()) {
            size += com.google.a.k
                    .d(1, (ej) files.get(i));
            i++;
        }
        size += unknownFields.b();
        memoizedSerializedSize = size;
        return size;
    }

    private static final Image DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Image();
        // The private constructor leaves files null, so this assignment is what lets a(output) and
        // b() call files.size() on the default instance.
        DEFAULT_INSTANCE.files = Collections.emptyList();
    }

    /**
     * A raw list of FileInfo. After parsing it is either the shared empty list or an unmodifiable
     * wrapper, so calling add on it throws UnsupportedOperationException.
     */
    List files;

    final fm unknownFields;

}
