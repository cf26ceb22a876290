/*
 * When run, looks up the status_connecting string and passes it to MainActivity.showLoadingStatus
 * for the activity reached through owner.owner.
 */
package com.nordezo.spoticast;

final class ConnectingStatusRunnable implements Runnable {
    final ServiceHandler owner;

    ConnectingStatusRunnable(ServiceHandler serviceHandler){
        owner = serviceHandler;
    }

    @Override
    public final void run(){
        final String connectingmsg = owner.owner.activity.getString(R.string.status_connecting);
        MainActivity.showLoadingStatus(owner.owner.activity, connectingmsg);
    }
}
