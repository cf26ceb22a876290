// Stand-in for protobuf's ExtensionRegistry (obfuscated as com.google.a.cz).
package com.google.a;

public final class cz extends dc {
}
