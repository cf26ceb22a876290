// Stand-in for the loader that keeps a managed API client (a) connected while its activity runs.
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.content.Loader;

public final class af extends Loader<com.google.android.gms.common.a> {
    public final l a;

    af(Context context, l client) {
        super(context);
        a = client;
    }

    @Override
    protected void onStartLoading() {
        a.b();
    }

    @Override
    protected void onReset() {
        a.c();
    }
}
