// Stand-in for protobuf's UnknownFieldSet (obfuscated as com.google.a.fm); wraps protobuf-java's.
package com.google.a;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Only builder, default instance, write and size exist, unlike protobuf's fuller UnknownFieldSet.
 */
public final class fm {
    final UnknownFieldSet s;

    fm(UnknownFieldSet s) {
        this.s = s;
    }

    public static fn c() {
        return new fn();
    }

    public static fm e() {
        return new fm(UnknownFieldSet.getDefaultInstance());
    }

    public final void a(k output) throws IOException {
        s.writeTo(output.s);
    }

    public final int b() {
        return s.getSerializedSize();
    }
}
