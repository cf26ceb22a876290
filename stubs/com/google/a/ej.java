// Stand-in for protobuf's MessageLite (obfuscated as com.google.a.ej).
package com.google.a;

import java.io.IOException;

public interface ej {
    void a(k output) throws IOException;

    int b();

    en h();
}
