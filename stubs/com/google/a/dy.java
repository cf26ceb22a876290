// Stand-in for protobuf's Internal.EnumLiteMap (obfuscated as com.google.a.dy).
package com.google.a;

public interface dy {
}
