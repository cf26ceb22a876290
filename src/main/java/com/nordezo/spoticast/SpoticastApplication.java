package com.nordezo.spoticast;

import android.app.Application;
import android.content.ServiceConnection;

import com.remote.service.binder.BoundService;

public class SpoticastApplication extends Application {

    private static SpoticastApplication instance;
    public ServiceConnection serviceConnection;
    public BoundService castContext;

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
