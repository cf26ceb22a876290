// Stand-in for GoogleApiClient.Builder, with the fields MainActivity.launchReceiver reads.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.cast.i;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class m {
    public final Context a;
    public final Map<Object, Object> b = new HashMap<>();
    public FragmentActivity c;
    public int d = -1;
    public o e;
    public final Looper f = Looper.getMainLooper();
    public final Set<n> g = new HashSet<>();
    public final Set<o> h = new HashSet<>();

    public m(Context context) {
        a = context;
    }

    /**
     * No null check is made here, so a null api or options is simply stored, unlike
     * GoogleApiClient.Builder.addApi, which throws on a null api or null options.
     */
    public final m a(Object api, Object options) {
        b.put(api, options);
        return this;
    }

    // The Cast options the client connects with.
    public final i a() {
        return (i) b.get(com.google.android.gms.cast.a.b);
    }
}
