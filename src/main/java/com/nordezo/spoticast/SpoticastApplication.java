/*
 * Keeps a static reference to the running Application and holds the service and connection fields
 * that MainActivity.onDestroy checks before unbinding.
 */
package com.nordezo.spoticast;

import android.app.Application;
import android.content.ServiceConnection;

public class SpoticastApplication extends Application {

    private static SpoticastApplication instance;
    public ServiceConnection serviceConnection;
    public SpoticastService service;

    @Override
    public void onCreate() {
        super.onCreate();
        SpoticastApplication.instance = this;
    }

    @Override
    public void onTerminate() {
    	super.onTerminate();
    }
}
