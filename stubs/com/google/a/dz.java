// Stand-in for protobuf's InvalidProtocolBufferException (obfuscated as com.google.a.dz).
package com.google.a;

import java.io.IOException;

public final class dz extends IOException {
    /** The partly read message. */
    public ej a;

    public dz(String message) {
        super(message);
    }
}
