// Stand-in for protobuf's Message (obfuscated as com.google.a.eh).
package com.google.a;

public interface eh extends ej, em {
    ei q();
}
