/*
 * Splits broadcasts by action. The metadata-changed action stores the track id in currentTrackId
 * and, once the Spotify client is logged in, loads it unless it equals lastUri. Every other
 * action, a null one included, is read as a playback-state update: it stores playing and
 * playbackPosition, then calls MainActivity.sendPlaybackState.
 */
package com.nordezo.spoticast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;

final class PlaybackStateReceiver extends BroadcastReceiver {
    final MainActivity activity;

    PlaybackStateReceiver(MainActivity mainActivity){
        activity = mainActivity;
    }
    @Override
    public final void onReceive(Context context, Intent intent){
        final String action = intent.getAction();

        if(action != null && action.equals("com.spotify.music.metadatachanged")){
            if(intent.getStringExtra("id") != null){
                // A local file reports a track error, but its id is still stored and can still be
                // loaded below.
                if((intent.getStringExtra("id").startsWith("spotify:local"))){
                    try {
                        activity.sendTrackError("spotify:local");
                    } catch(JSONException ex){
                        ex.printStackTrace();
                    }
                }

                activity.currentTrackId = intent.getStringExtra("id");
                if (activity.spotifyClient.loggedIn) {
                    // Comparing with lastUri drops repeated broadcasts for the same id. lastUri is
                    // set before loadTrack, so it changes even if loading throws.
                    if (!activity.currentTrackId.equals(activity.lastUri)) {
                        activity.lastUri = activity.currentTrackId;
                        activity.loadTrack(activity.currentTrackId);
                    }
                }
            }
        } else {
            // A missing playing extra reads as false.
            activity.playing = intent.getBooleanExtra("playing", false);
            // playbackPosition is stored under lock. It is -1 when the extra is absent.
            final Integer position = intent.getIntExtra("playbackPosition", -1);
            synchronized (activity.lock) {
                activity.playbackPosition = position;
            }
            try {
                // A failed send shows the warning_device_broadcast toast; the stored state stays
                // updated.
                MainActivity.sendPlaybackState(activity);
            } catch (Exception ex){
                Toast.makeText(activity, activity.getString(R.string.warning_device_broadcast), Toast.LENGTH_LONG).show();
                ex.printStackTrace();
            }
        }
    }
}
