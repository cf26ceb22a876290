package com.nordezo.spoticast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Bound by MainActivity; holds the casting notification in the foreground while a device is used.
 */
public class SpoticastService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new SpoticastBinder(this);
    }
}
