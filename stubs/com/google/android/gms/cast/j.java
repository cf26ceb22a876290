// Stand-in for Cast.CastOptions.Builder.
package com.google.android.gms.cast;

public final class j {
    final CastDevice a;
    final k b;

    /**
     * No null checks, unlike Play services' builder, which rejects a null device or listener.
     */
    public j(CastDevice device, k listener, byte unused) {
        a = device;
        b = listener;
    }
}
