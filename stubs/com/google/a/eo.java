// Stand-in for protobuf's ProtocolMessageEnum (obfuscated as com.google.a.eo).
package com.google.a;

public interface eo {
    int h_();
}
