// Stand-in for protobuf's LazyStringList (obfuscated as com.google.a.ee).
package com.google.a;

public interface ee {
    void a(g value);

    g a(int index);

    int size();
}
