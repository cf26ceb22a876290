/*
 * Holds one file entry: a file id, an ImageSize, a width and a height, each with a presence bit in
 * bitField0. Instances come from FileInfoBuilder through the builder constructor, from
 * FileInfoParser through the stream constructor, or as the shared default instance. Serialization
 * writes only the fields whose bit is set, followed by the unknown fields. The byte size is cached
 * on first use, so a() and b() must see the fields in their final state.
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

public  final class FileInfo extends
        dg
        implements FileInfoOrBuilder {
    /**
     * Takes only the builder's unknown fields; FileInfoBuilder.buildPartial sets the four fields
     * and bitField0 after this returns.
     */
    FileInfo(dh builder) {
        super((byte) 0);
        this.unknownFields = builder.c_3;
    }
    private FileInfo() {
        this.unknownFields = fm.e();
    }

    /**
     * Reads tags until it meets tag 0, or until a() returns false for a tag it does not handle.
     * Each tag is the field number shifted left by three plus the wire type. So 10 is field 1
     * length-delimited, and 16, 24 and 32 are fields 2, 3 and 4 as varints.
     */
    FileInfo(
            com.google.a.j input,
            dc extensionRegistry)
            throws dz {
        // Defaults are set first, so any field absent from the input keeps them and its presence
        // bit stays clear.
        initFields();
        fn unknownFields =
                fm.c();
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
                        bitField0 |= 0x00000001;
                        fileId = input.c();
                        break;
                    }
                    case 16: {
                        int rawValue = input.h();
                        // forNumber returns null for anything outside 0 to 3; a raw 7, for
                        // example, leaves size and bit 0x2 untouched.
                        ImageSize value = ImageSize.forNumber(rawValue);
                        if (value == null) {
                            // Unknown enum numbers are kept as unknown fields.
                            unknownFields.a(2, rawValue);
                        } else {
                            bitField0 |= 0x00000002;
                            size = value;
                        }
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        width = input.f();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        height = input.f();
                        break;
                    }
                }
            }
        } catch (dz e) {
            // The partly read message travels with the exception in its field a, where
            // FileInfoBuilder.mergeFromStream picks it up and merges it.
            e.a = this;
            throw e;
        } catch (IOException e) {
            // An IOException is turned into a dz that carries the same message text and the
            // partial message, so callers only see dz.
            dz unfinished = new dz(
                    e.getMessage());
            unfinished.a = this;
            throw unfinished;
        } finally {
            // Runs on success and on failure alike, so the partial message handed out through the
            // exception still gets its unknown fields.
            this.unknownFields = unknownFields.b();
            x();
        }
    }

    @Override
    protected final do_
    e_() {
        return CatalogProto.fileInfoFieldTable
                .a(FileInfo.class, FileInfoBuilder.class);
    }

    public static en PARSER = new FileInfoParser();

    private static final FileInfo DEFAULT_INSTANCE = new FileInfo();

    static {
        // The private constructor leaves the fields unset, so this gives the shared default
        // instance the same defaults a parsed message starts from. Its bitField0 stays 0, so it
        // writes no fields.
        DEFAULT_INSTANCE.initFields();
    }

    public static FileInfo getDefaultInstance() {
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
    public final en h() {
        return PARSER;
    }

    // Presence bits: 0x1 fileId, 0x2 size, 0x4 width, 0x8 height.
    int bitField0;

    private void initFields() {
        fileId = com.google.a.g.a;
        size = ImageSize.DEFAULT;
        width = 0;
        height = 0;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        // -1 means not yet checked; the first call stores 1, so this always reports true.
        if (isInitialized != -1) return isInitialized == 1;


        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.google.a.k output)
            throws IOException {
        // Computes and caches the size before any bytes are written.
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.a(1, fileId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.b(2, size.value);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.c(3, width);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.c(4, height);
        }
        unknownFields.a(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public final int b() {
        int serializedSize = memoizedSerializedSize;
        // After the first call the cached total is returned as is, even if a public field such as
        // fileId is reassigned later.
        if (serializedSize != -1) return serializedSize;

        serializedSize = 0;
        // Each term is added only when its bit is set, matching exactly what a(output) writes.
        // With bitField0 = 0x5, for example, only fileId and width count, plus the unknown fields.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            serializedSize += com.google.a.k
                    .c(1, fileId);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            serializedSize += com.google.a.k
                    .e(2, size.value);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            serializedSize += com.google.a.k
                    .f(3, width);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            serializedSize += com.google.a.k
                    .f(4, height);
        }
        serializedSize += unknownFields.b();
        memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final ei q() { return new FileInfoBuilder(); }

    @Override
    public final ei p() {
        return toBuilder();
    }

    @Override
    public final ek r() {
        return toBuilder();
    }

    private FileInfoBuilder toBuilder() {
        // Copying goes through mergeFileInfo, which returns at once for the default instance, so
        // that instance's builder starts with no bits set.
        return new FileInfoBuilder().mergeFileInfo(this);
    }


    @Override
    protected final ei a(
            dj parent) {
        // Unlike q(), this builder is tied to the given parent.
        FileInfoBuilder builder = new FileInfoBuilder(parent);
        return builder;
    }

    public com.google.a.g fileId;
    ImageSize size;
    int width;
    int height;
    final fm unknownFields;
}
