// Stand-in for Cast.CastOptions: the device to connect to and the listener for its app.
package com.google.android.gms.cast;

public final class i {
    public final CastDevice a;
    public final k b;

    public i(j builder, byte unused) {
        a = builder.a;
        b = builder.b;
    }
}
