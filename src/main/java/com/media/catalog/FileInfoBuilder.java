/*
 * Collects the four FileInfo fields with its own presence bits and turns them into FileInfo
 * messages. Each overridden entry point ends in one of three private helpers: copy for cloning,
 * mergeFromMessage for merging another message, and mergeFromStream for merging parsed input.
 * buildPartial copies values and bits into a new FileInfo, and build adds the a() check on top.
 * mergeFileInfo is the single place where fields are taken from another FileInfo.
 */
package com.media.catalog;

import com.google.a.cg;
import com.google.a.dc;
import com.google.a.dh;
import com.google.a.dj;
import com.google.a.do_;
import com.google.a.dz;
import com.google.a.eh;
import com.google.a.ei;
import com.google.a.ej;
import com.google.a.ek;

import java.io.IOException;

public  final class FileInfoBuilder extends
        dh
        implements FileInfoOrBuilder {
    /**
     * Passes the parent to dh; the no-argument constructor below creates a builder without one.
     */
    FileInfoBuilder(
            dj parent) {
        super(parent);
        // Read only for its side effect of loading the flag; the value is not used.
        boolean alwaysUseFieldBuilders = FileInfo.k_2;
    }

    FileInfoBuilder() {
        boolean alwaysUseFieldBuilders = FileInfo.k_2;
    }
    @Override
    public final cg
    e() {
        return CatalogProto.fileInfoDescriptor;
    }

    @Override
    protected final do_
    d() {
        return CatalogProto.fileInfoFieldTable
                .a(FileInfo.class, FileInfoBuilder.class);
    }

    private FileInfoBuilder copy()
    {
        return new FileInfoBuilder().mergeFileInfo(buildPartial());
    }

    @Override
    public final com.google.a.c a(eh other) {
        return mergeFromMessage(other);
    }

    @Override
    public final com.google.a.c a(com.google.a.j input, dc extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final com.google.a.c b() {
        return copy();
    }

    @Override
    public final com.google.a.e b(com.google.a.j input, dc extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final com.google.a.e c() {
        return copy();
    }

    @Override
    public final ei c(eh other) {
        return mergeFromMessage(other);
    }

    @Override
    public final ek c(com.google.a.j input, dc extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final dh g() {
        return copy();
    }

    @Override
    public final eh h() {
        return buildPartial();
    }

    @Override
    public final eh i() {
        return build();
    }

    @Override
    public final ej j() {
        return build();
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final eh s() {
        return FileInfo.getDefaultInstance();
    }

    private FileInfo build() {
        FileInfo result = buildPartial();
        // FileInfo.a() always returns true, so for this type build never throws.
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }

    private FileInfo buildPartial() {
        // Values are copied whatever their bit says; only the bits decide what gets written. With
        // bitField 0x5, for example, all four values are copied, but the result has bitField0 0x5,
        // so only fileId and width are serialized.
        FileInfo result = new FileInfo(this);
        int from_bitField0_ = bitField;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        result.fileId = fileId;
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        result.size = size;
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
            to_bitField0_ |= 0x00000004;
        }
        result.width = width;
        if ((from_bitField0_ & 0x00000008) == 0x00000008) {
            to_bitField0_ |= 0x00000008;
        }
        result.height = height;
        result.bitField0 = to_bitField0_;
        m();
        return result;
    }

    private FileInfoBuilder mergeFromMessage(eh other) {
        // Any other message type goes to dh's generic merge instead of the field-by-field path.
        if (other instanceof FileInfo) {
            return mergeFileInfo((FileInfo)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public final FileInfoBuilder mergeFileInfo(FileInfo other) {
        // This is an identity check only. A distinct message with no bits set still walks the rest
        // of the method, changing nothing except merging its unknown fields.
        if (other == FileInfo.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder. If other has just width set, this
        // builder's fileId, size and height and their bits stay as they were.
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            com.google.a.g value = other.fileId;
            // A set field holding null throws NullPointerException before this field's bit or
            // value changes.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000001;
            fileId = value;
            p();
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            ImageSize value = other.size;
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000002;
            size = value;
            p();
        }
        if ((other.bitField0 & 0x00000004) == 0x00000004) {
            bitField |= 0x00000004;
            width = other.width;
            p();
        }
        if ((other.bitField0 & 0x00000008) == 0x00000008) {
            bitField |= 0x00000008;
            height = other.height;
            p();
        }
        // Unknown fields of other are merged last, after all known fields.
        d(other.unknownFields);
        return this;
    }

    // Merges a parsed message; on a parse error the partly read message is merged before rethrowing.
    private FileInfoBuilder mergeFromStream(
            com.google.a.j input,
            dc extensionRegistry)
            throws IOException {
        FileInfo parsedMessage = null;
        try {
            parsedMessage = (FileInfo) FileInfo.PARSER.a(input, extensionRegistry);
        } catch (dz e) {
            // FileInfo's parsing constructor stores itself in e.a before rethrowing, so the
            // finally block merges whatever was read.
            parsedMessage = (FileInfo) e.a;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFileInfo(parsedMessage);
            }
        }
        return this;
    }
    // Presence bits: 0x1 fileId, 0x2 size, 0x4 width, 0x8 height.
    private int bitField;


    /**
     * These starting values match FileInfo.initFields, so an untouched builder holds the same
     * field values as the default instance.
     */
    private com.google.a.g fileId = com.google.a.g.a;

    private ImageSize size = ImageSize.DEFAULT;

    private int width;

    private int height;
}
