// Stand-in for protobuf's ByteString (obfuscated as com.google.a.g); wraps protobuf-java's.
package com.google.a;

import com.google.protobuf.ByteString;

/**
 * Offers only UTF-8, validity and byte-array conversions, unlike protobuf's fuller ByteString.
 */
public final class g {
    public static final g a = new g(ByteString.EMPTY);

    final ByteString s;

    g(ByteString s) {
        this.s = s;
    }

    public static g a(String text) {
        return new g(ByteString.copyFromUtf8(text));
    }

    public final String d() {
        return s.toStringUtf8();
    }

    public final boolean e() {
        return s.isValidUtf8();
    }

    public final String toStringUtf8() {
        return s.toStringUtf8();
    }

    public final boolean isValidUtf8() {
        return s.isValidUtf8();
    }

    public final byte[] toByteArray() {
        return s.toByteArray();
    }
}
