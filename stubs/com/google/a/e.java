// Stand-in for protobuf's AbstractMessageLite.Builder (obfuscated as com.google.a.e).
package com.google.a;

public abstract class e implements ek {
}
