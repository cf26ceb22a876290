// Stand-in for protobuf's GeneratedMessage.FieldAccessorTable (obfuscated as com.google.a.do_); unused at run time.
package com.google.a;

public final class do_ {
    public do_(cg descriptor, String[] fieldNames) {
    }

    public final do_ a(Class<?> messageClass, Class<?> builderClass) {
        return this;
    }
}
