// Stand-in for the API client implementation: it connects to the Cast device of its options and
// delivers callbacks on its looper.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.i;
import com.google.android.gms.cast.k;

import java.util.Map;
import java.util.Set;

public final class t implements l {
    public final Handler handler;
    public final CastDevice device;
    public final k listener;
    public final Set<n> callbacks;
    public final Set<o> failedListeners;

    /**
     * Ignores context, API map and client id, which the Play services client uses to build its API
     * connections.
     */
    public t(Context context, Looper looper, i options, Map<Object, Object> apis, Set<n> callbacks,
            Set<o> failedListeners, int clientId) {
        handler = new Handler(looper);
        device = options.a;
        listener = options.b;
        this.callbacks = callbacks;
        this.failedListeners = failedListeners;
    }

    @Override
    public final void b() {
        device.connect(this);
    }

    @Override
    public final void c() {
        device.disconnect(this);
    }

    @Override
    public final boolean d() {
        return device.connectedTo(this);
    }
}
