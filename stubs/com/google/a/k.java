// Stand-in for protobuf's CodedOutputStream (obfuscated as com.google.a.k); wraps protobuf-java's.
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Only the few field writes and size computations listed here exist, unlike protobuf's full
 * CodedOutputStream.
 */
public final class k {
    final CodedOutputStream s;

    k(CodedOutputStream s) {
        this.s = s;
    }

    public final void a(int field, g value) throws IOException {
        s.writeBytes(field, value.s);
    }

    public final void b(int field, int value) throws IOException {
        s.writeEnum(field, value);
    }

    public final void b(int field, ej value) throws IOException {
        s.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        s.writeUInt32NoTag(value.b());
        value.a(this);
    }

    public final void c(int field, int value) throws IOException {
        s.writeInt32(field, value);
    }

    public static int b(g value) {
        return CodedOutputStream.computeBytesSizeNoTag(value.s);
    }

    public static int c(int field, g value) {
        return CodedOutputStream.computeBytesSize(field, value.s);
    }

    public static int d(int field, ej value) {
        int size = value.b();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int d(int value) {
        return CodedOutputStream.computeEnumSizeNoTag(value);
    }

    public static int e(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    public static int f(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }
}
