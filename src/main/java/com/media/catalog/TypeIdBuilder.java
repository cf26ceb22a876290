/*
 * Collects a TypeId's type and id and turns them into TypeId messages, using the same layout as
 * FileInfoBuilder. Every overridden entry point goes to copy, mergeFromMessage or mergeFromStream.
 * buildPartial moves values and presence bits into a new TypeId, and build adds TypeId's a() check
 * on top. mergeTypeId is where fields arrive from another TypeId, including one read from a
 * stream.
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

/**
 * Builder for TypeId messages. bitField records which of type and id were set.
 */
public  final class TypeIdBuilder extends
        dh
        implements TypeIdOrBuilder {
    TypeIdBuilder(
            dj parent) {
        super(parent);
        // Read only for its side effect of loading the flag; the value is not used.
        boolean alwaysUseFieldBuilders = TypeId.k_2;
    }
    TypeIdBuilder() {
        boolean alwaysUseFieldBuilders = TypeId.k_2;
    }

    @Override
    public final cg
    e() {
        return CatalogProto.typeIdDescriptor;
    }

    @Override
    protected final do_
    d() {
        return CatalogProto.typeIdFieldTable
                .a(TypeId.class, TypeIdBuilder.class);
    }

    private TypeIdBuilder copy()
    {
        return new TypeIdBuilder().mergeTypeId(buildPartial());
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
        return TypeId.getDefaultInstance();
    }

    private TypeId build() {
        TypeId result = buildPartial();
        // Whether this throws depends on TypeId.a(); the builder's own a() always answers true.
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }

    private TypeId buildPartial() {
        // Both values are copied whatever their bits say. With bitField 0x2, for example, the
        // result holds both type and id but marks only id as present.
        TypeId result = new TypeId(this);
        int from_bitField0_ = bitField;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        result.type = type;
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        result.id = id;
        result.bitField0 = to_bitField0_;
        m();
        return result;
    }

    private TypeIdBuilder mergeFromMessage(eh other) {
        if (other instanceof TypeId) {
            return mergeTypeId((TypeId)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public final TypeIdBuilder mergeTypeId(TypeId other) {
        // This is an identity check only; any other TypeId walks the field checks below.
        if (other == TypeId.getDefaultInstance()) return this;
        // Unlike mergeFileInfo, there is no null check here: whatever Object other holds, null
        // included, is copied as is.
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            bitField |= 0x00000001;
            type = other.type;
            p();
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            bitField |= 0x00000002;
            id = other.id;
            p();
        }
        // Unknown fields are merged after the known ones.
        d(other.unknownFields);
        return this;
    }

    // Merges a parsed message; on a parse error the partly read message is merged before rethrowing.
    private TypeIdBuilder mergeFromStream(
            com.google.a.j input,
            dc extensionRegistry)
            throws IOException {
        TypeId parsedMessage = null;
        try {
            parsedMessage =  (TypeId) TypeId.PARSER.a(input, extensionRegistry);
        } catch (dz e) {
            // The partial message comes from e.a, which must be set on the exception for anything
            // to be merged before it is rethrown.
            parsedMessage = (TypeId) e.a;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeTypeId(parsedMessage);
            }
        }
        return this;
    }
    // Presence bits: 0x1 type, 0x2 id.
    private int bitField;

    /**
     * Typed Object, so mergeTypeId copies other's value without converting it; id below works the
     * same way.
     */
    private Object type = "";

    private Object id = "";
}
