// Stand-in for protobuf's UnknownFieldSet.Builder (obfuscated as com.google.a.fn); wraps protobuf-java's.
package com.google.a;

import com.google.protobuf.UnknownFieldSet;

public final class fn {
    final UnknownFieldSet.Builder s = UnknownFieldSet.newBuilder();

    public final fn a(int field, int value) {
        s.mergeVarintField(field, value);
        return this;
    }

    public final fm b() {
        return new fm(s.build());
    }
}
