// Stand-in for protobuf's MessageLite.Builder (obfuscated as com.google.a.ek).
package com.google.a;

public interface ek {
}
