// Stand-in for Status: g is the status code, a() tells success.
package com.google.android.gms.common.api;

public final class Status implements q {
    public final int g;

    public Status(int statusCode) {
        g = statusCode;
    }

    public final boolean a() {
        return g <= 0;
    }
}
