// Stand-in for protobuf's AbstractMessage.Builder (obfuscated as com.google.a.c).
package com.google.a;

public abstract class c extends e implements ei {
}
