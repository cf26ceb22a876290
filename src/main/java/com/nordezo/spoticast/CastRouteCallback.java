/*
 * Follows media route selection. Selecting a route stores the result of CastDevice.a on the
 * route's extras, may show a tutorial showcase on the loading logo, then calls
 * MainActivity.launchReceiver. Unselecting calls teardown first and only then clears castDevice.
 */
package com.nordezo.spoticast;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.media.MediaRouter;
import android.util.Log;

import com.c.view.anchor.ViewAnchor;
import com.google.android.gms.cast.CastDevice;

final class CastRouteCallback extends MediaRouter.Callback {
    final MainActivity activity;

    CastRouteCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo routeInfo){
        this.activity.castDevice = CastDevice.a(routeInfo.getExtras());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext());
        // pref_tutorial defaults to true, so the showcase appears until the preference is turned
        // off. Pending fragment transactions are executed first so the lookup in loadingFragment's
        // view sees them.
        if(preferences.getBoolean("pref_tutorial", true)){
            try {
                this.activity.getSupportFragmentManager().executePendingTransactions();
                this.activity.showShowcase(new ViewAnchor(this.activity.loadingFragment.getView().findViewById(R.id.loadingLogo)), this.activity.getString(R.string.showcase_launch_spotify_title), this.activity.getString(R.string.showcase_launch_spotify_summary), 1.0F);
            } catch (Exception e){
                Log.e(MainActivity.TAG, "Failed to display Launch Spotify showcase.");
                e.printStackTrace();
            }
        }
        // The receiver launch happens whether or not the showcase could be shown.
        MainActivity.launchReceiver(this.activity);
    }

    @Override
    public final void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo routeInfo){
        this.activity.teardown();
        this.activity.castDevice = null;
    }
}
