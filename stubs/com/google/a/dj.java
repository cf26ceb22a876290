// Stand-in for protobuf's GeneratedMessage.BuilderParent (obfuscated as com.google.a.dj).
package com.google.a;

public interface dj {
    void a();
}
