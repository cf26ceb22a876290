/*
 * Handles the result of the receiver launch started by CastConnectionCallbacks. When status.a() is
 * true it stores the session id, marks the activity connected, registers a new CastMessageListener
 * through a.c.a, sends the version and reloads any known track. Auto-mute, auto-launch of Spotify
 * and the burn-in control then run, each in its own try block, so one failure does not stop the
 * others. Any other status tears the activity down.
 */
package com.nordezo.spoticast;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.gms.cast.a;
import com.google.android.gms.cast.c;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONException;

final class CastLaunchResultCallback implements com.google.android.gms.common.api.r {
    final CastConnectionCallbacks parent;

    CastLaunchResultCallback(CastConnectionCallbacks connectionCallbacks){
        this.parent = connectionCallbacks;
    }
    @Override
    public final void a(com.google.android.gms.common.api.q launchResult){
        // The result is cast to c to reach e() for the status and c() for sessionId.
        c result = (c)launchResult;
        Status status = result.e();
        if(status.a()){
            this.parent.activity.sessionId = result.c();
            MainActivity.markCastConnected(this.parent.activity);
            // A new CastMessageListener replaces any earlier castChannel before it is registered.
            this.parent.activity.castChannel = new CastMessageListener(this.parent.activity);
            try {
                a.c.a(this.parent.activity.apiClient, this.parent.activity.castChannel.getNamespace(), this.parent.activity.castChannel);
                try {
                    MainActivity.sendVersion(this.parent.activity);
                } catch (PackageManager.NameNotFoundException e){
                    e.printStackTrace();
                } catch (JSONException e){
                    e.printStackTrace();
                }

                // Only a non-empty currentTrackId is reloaded. If loadTrack throws, sendTrackError
                // reports that id, and playback state is sent either way.
                if(this.parent.activity.currentTrackId != null && !this.parent.activity.currentTrackId.isEmpty()){
                    try {
                        this.parent.activity.loadTrack(this.parent.activity.currentTrackId);
                    } catch (Exception e){
                        try {
                            this.parent.activity.sendTrackError(this.parent.activity.currentTrackId);
                        } catch (Exception errorException){
                            errorException.printStackTrace();
                        }
                    }
                    try {
                        MainActivity.sendPlaybackState(this.parent.activity);
                    } catch (Exception broadcastException){
                        Toast.makeText(this.parent.activity, this.parent.activity.getString(R.string.warning_device_broadcast), Toast.LENGTH_LONG).show();
                        broadcastException.printStackTrace();
                    }
                }
            } catch (IOException e){
                // A registration IOException skips the version, track and playback steps, yet the
                // preference steps below still run.
                Log.e(MainActivity.TAG, "Exception while creating channel", e);
            }

            try {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.parent.activity.getApplicationContext());
                // Both preferences default to false; saveVolume runs before the toggleMute box is
                // checked.
                if(preferences.getBoolean("pref_automute", false)){
                    CheckBox box = (CheckBox) this.parent.activity.loadingFragment.getView().findViewById(R.id.toggleMute);
                    this.parent.activity.saveVolume();
                    box.setChecked(true);
                }
            } catch (Exception e){
                Log.e(MainActivity.TAG, "Failed to auto-mute device.");
                e.printStackTrace();
            }

            try {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.parent.activity.getApplicationContext());
                if(preferences.getBoolean("pref_autolaunch", false)){
                    // Auto-launch starts the component named by the spotify_package and
                    // spotify_activity strings with a MAIN intent; if no such activity exists, the
                    // exception is caught and logged below.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setComponent(new ComponentName(this.parent.activity.getString(R.string.spotify_package), this.parent.activity.getString(R.string.spotify_activity)));
                    this.parent.activity.startActivity(intent);
                }
            } catch (Exception e){
                Log.e(MainActivity.TAG, "Failed to autolaunch Spotify.");
                e.printStackTrace();
            }

            try {
                // The burn-in control shows last, after the channel and preference steps.
                this.parent.activity.loadingFragment.setBurninVisibility(View.VISIBLE);
            } catch (Exception ex){
                ex.printStackTrace();
            }
        } else {
            // Any other status logs and tears down, and none of the steps above run.
            Log.e(MainActivity.TAG, "application could not launch");
            this.parent.activity.teardown();
        }

    }
}
