// Stand-in for Cast.ApplicationConnectionResult, the result of launching the receiver app.
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.q;

public final class c implements q {
    private final Status status;
    private final ApplicationMetadata metadata;
    private final String statusText;
    private final String sessionId;
    private final boolean wasLaunched;

    c(Status status, ApplicationMetadata metadata, String statusText, String sessionId, boolean wasLaunched) {
        this.status = status;
        this.metadata = metadata;
        this.statusText = statusText;
        this.sessionId = sessionId;
        this.wasLaunched = wasLaunched;
    }

    public final ApplicationMetadata a() { return metadata; }

    public final String b() { return statusText; }

    public final String c() { return sessionId; }

    public final boolean d() { return wasLaunched; }

    public final Status e() { return status; }
}
