/*
 * Keeps MainActivity.service in step with the binding: it is set from the binder on connect and
 * cleared to null when the service disconnects.
 */
package com.nordezo.spoticast;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Hands the bound SpoticastService to MainActivity.
 */
final class ConnectionListener implements ServiceConnection {
    final MainActivity activity;

    ConnectionListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast assumes the binder is a SpoticastBinder; any other binder throws
        // ClassCastException.
        activity.service = ((SpoticastBinder) binder).service;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        activity.service = null;
    }
}
