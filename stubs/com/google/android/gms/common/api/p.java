// Stand-in for PendingResult: a(r) delivers the result on the client's looper.
package com.google.android.gms.common.api;

import android.os.Handler;

public final class p {
    private final Handler handler;
    private final q result;

    public p(Handler handler, q result) {
        this.handler = handler;
        this.result = result;
    }

    public final void a(r callback) {
        handler.post(() -> callback.a(result));
    }
}
