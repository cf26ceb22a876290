/*
 * Binder that keeps the SpoticastService given to its constructor in the service field.
 */
package com.nordezo.spoticast;

import android.os.Binder;

public final class SpoticastBinder extends Binder {
    final SpoticastService service;
    public SpoticastBinder(SpoticastService spoticastService){
        service = spoticastService;
    }
}
