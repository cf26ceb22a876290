// Stand-in for protobuf's Message.Builder (obfuscated as com.google.a.ei).
package com.google.a;

public interface ei extends ek, em {
    ei c(eh other);
}
