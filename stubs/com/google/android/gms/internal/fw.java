// Stand-in for Play services' precondition checks.
package com.google.android.gms.internal;

public final class fw {
    /**
     * Returns nothing, unlike Play services' checkNotNull, which returns the reference.
     */
    public static void a(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void b(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
