/*
 * Handles the reply to a track metadata request. The parent TrackQualityParser parses it; a
 * missing resolvedTrack or an ApiException becomes a TRACKERROR message for the requested id. A
 * found track either closes the open listen with sp/track_end or starts the URI request through
 * loadTrackRequest.
 */
package com.nordezo.spoticast;

import android.widget.Toast;

import com.nordezo.spoticast.response.TrackQualityParser;
import com.nordezo.spoticast.error.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// A response object for track metadata lookup requests
final class TrackLookupCallback extends TrackQualityParser {

    final String trackId;
	final MainActivity activity;

	TrackLookupCallback(MainActivity app, JSONObject config, String id) {
		super(config);
		this.activity = app;
        this.trackId = id;
	}

    @Override
	public final void handle(JSONObject response) {
		try {
			super.handle(response);

            // The parent leaves resolvedTrack null when no track could be resolved; the receiver
            // is then told about the failure.
            if (this.resolvedTrack == null) {
                this.activity.sendTrackError(this.trackId);
                return;
            }
		}  catch (ApiException error) {
			try {
                // An ApiException shows a toast before reporting the error; other exceptions are
                // only printed, so the receiver gets no message.
                Toast.makeText(this.activity, this.activity.getString(R.string.ye_old_spotify_gods), Toast.LENGTH_LONG).show();
                this.activity.sendTrackError(this.trackId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return;
		}  catch (Exception error) {
			error.printStackTrace();
			return;
		}

        // While an earlier listenId is open, sp/track_end is sent first with EndTrackCallback
        // holding this parser; otherwise loadTrackRequest goes straight to sp/track_uri.
        if (!this.activity.listenId.isEmpty()) {
            this.activity.spotifyClient.sendRequest("sp/track_end", new JSONArray().put(this.activity.listenId),
            		new EndTrackCallback(this.activity, this));
        } else {
            this.activity.loadTrackRequest(this);
        }
	}

}
