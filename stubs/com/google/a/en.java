// Stand-in for protobuf's Parser (obfuscated as com.google.a.en).
package com.google.a;

public interface en {
    Object a(j input, dc extensionRegistry) throws dz;

    Object a(byte[] data);
}
