// Stand-in for protobuf's AbstractParser (obfuscated as com.google.a.f); reads through protobuf-java.
package com.google.a;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public abstract class f implements en {
    @Override
    public final Object a(byte[] data) {
        try {
            CodedInputStream input = CodedInputStream.newInstance(data);
            Object message = a(new j(input), new dc());
            input.checkLastTagWas(0);
            return message;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
