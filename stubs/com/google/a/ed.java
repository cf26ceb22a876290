// Stand-in for protobuf's LazyStringArrayList (obfuscated as com.google.a.ed); wraps protobuf-java's.
package com.google.a;

import com.google.protobuf.LazyStringArrayList;

/**
 * Only add, byte get and size exist here, not protobuf's full List of strings.
 */
public final class ed implements ee {
    public static final ee a = new fr(new ed());

    private final LazyStringArrayList s = new LazyStringArrayList();

    @Override
    public final void a(g value) {
        s.add(value.s);
    }

    @Override
    public final g a(int index) {
        return new g(s.getByteString(index));
    }

    @Override
    public final int size() {
        return s.size();
    }
}
