// Stand-in for a managed API client entry of the lifecycle fragment.
package com.google.android.gms.common.api;

public final class ag {
    final l a;

    public ag(l client, o failedListener, byte unused) {
        a = client;
    }
}
