// Stand-in for protobuf's MessageOrBuilder (obfuscated as com.google.a.em).
package com.google.a;

public interface em {
    eh s();

    boolean a();
}
