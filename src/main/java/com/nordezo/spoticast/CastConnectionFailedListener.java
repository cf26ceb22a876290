/*
 * Logs an error and calls teardown on the activity whenever a is invoked, without looking at the
 * result passed in.
 */
package com.nordezo.spoticast;

import android.util.Log;

import com.google.android.gms.common.a;

final class CastConnectionFailedListener implements com.google.android.gms.common.api.o {
    final MainActivity activity;

    CastConnectionFailedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(a connectionResult) {
        Log.e(MainActivity.TAG, "onConnectionFailed ");
        this.activity.teardown();
    }
}
