// Stand-in for GoogleApiClient: b() connects, c() disconnects, d() tells whether it is connected.
package com.google.android.gms.common.api;

public interface l {
    void b();

    void c();

    boolean d();
}
