// Stand-in for protobuf's GeneratedMessage (obfuscated as com.google.a.dg); unknown fields go to protobuf-java.
package com.google.a;

import java.io.IOException;

public abstract class dg implements eh {
    /** alwaysUseFieldBuilders. */
    public static boolean k_2;

    protected dg() {
    }

    protected dg(byte unused) {
    }

    protected abstract do_ e_();

    public abstract fm f_();

    // Messages without a builder keep these.
    protected ei a(dj parent) {
        throw new UnsupportedOperationException();
    }

    public ei p() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ei q() {
        throw new UnsupportedOperationException();
    }

    public ek r() {
        throw new UnsupportedOperationException();
    }

    /** Keeps a field with an unknown tag; false at an end-group tag. */
    protected final boolean a(j input, fn unknownFields, dc extensionRegistry, int tag) throws IOException {
        return unknownFields.s.mergeFieldFrom(tag, input.s);
    }

    protected final void x() {
    }
}
