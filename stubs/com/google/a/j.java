// Stand-in for protobuf's CodedInputStream (obfuscated as com.google.a.j); wraps protobuf-java's.
package com.google.a;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class j {
    final CodedInputStream s;

    j(CodedInputStream s) {
        this.s = s;
    }

    public final int a() throws IOException {
        return s.readTag();
    }

    /** Reads a length-delimited message with parser. */
    public final Object a(en parser, dc extensionRegistry) throws IOException {
        // No nesting depth is counted here, unlike protobuf's readMessage, which throws once the
        // recursion limit is passed.
        int oldLimit = s.pushLimit(s.readRawVarint32());
        Object message = parser.a(this, extensionRegistry);
        s.checkLastTagWas(0);
        s.popLimit(oldLimit);
        return message;
    }

    public final g c() throws IOException {
        return new g(s.readBytes());
    }

    public final int c(int byteLimit) throws IOException {
        return s.pushLimit(byteLimit);
    }

    public final void d(int oldLimit) {
        s.popLimit(oldLimit);
    }

    public final int e() throws IOException {
        return s.readEnum();
    }

    public final int f() throws IOException {
        return s.readInt32();
    }

    public final int h() throws IOException {
        return s.readRawVarint32();
    }

    public final int l() {
        return s.getBytesUntilLimit();
    }
}
