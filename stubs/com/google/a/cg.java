// Stand-in for protobuf's Descriptors.Descriptor (obfuscated as com.google.a.cg); no descriptor data.
package com.google.a;

public final class cg {
}
