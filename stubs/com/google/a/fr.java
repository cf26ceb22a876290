// Stand-in for protobuf's UnmodifiableLazyStringList (obfuscated as com.google.a.fr).
package com.google.a;

public final class fr implements ee {
    private final ee s;

    public fr(ee list) {
        s = list;
    }

    @Override
    public final void a(g value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final g a(int index) {
        return s.a(index);
    }

    @Override
    public final int size() {
        return s.size();
    }
}
