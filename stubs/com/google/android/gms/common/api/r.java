// Stand-in for ResultCallback.
package com.google.android.gms.common.api;

public interface r {
    void a(q result);
}
