/*
 * Handles the server reply to an end-track request, then loads the track described by the stored
 * TrackQualityParser. A reply with no error, or with the tolerated pair 12 and 7, goes on to
 * loadTrackRequest; any other error pair throws and nothing is loaded.
 */
package com.nordezo.spoticast;

import android.util.Log;

import com.nordezo.spoticast.error.ServerException;
import com.nordezo.spoticast.response.BaseResponseHandler;
import com.nordezo.spoticast.response.TrackQualityParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EndTrackCallback extends BaseResponseHandler {

	final MainActivity activity;
	final TrackQualityParser request;
	final boolean shouldLoad;

	EndTrackCallback(MainActivity mainActivity, TrackQualityParser request) {
		this.activity = mainActivity;
		// shouldLoad is only ever true, so every reply that does not throw leads to
		// loadTrackRequest.
		shouldLoad = true;
		this.request = request;
	}

	@Override
	public final void handle(JSONObject jsonobject) throws ServerException, JSONException {
		if (jsonobject.has("error")) {
			JSONArray error = jsonobject.getJSONArray("error");
			int statusCode = error.getInt(0);
			int errorCode = error.getInt(1);
			//status 12 error 7 means end track failed because the previous track was not started.
			if (statusCode == 12 && errorCode == 7) {
				Log.e(MainActivity.TAG, "endTrack failed because previous track was not started.");
			} else {
				// Example: an error array of [3, 5] throws with the message "Error: 3 5".
				throw new ServerException(String.format("Error: %d %d", error.getInt(0), error.getInt(1)));
			}
		}
		if (shouldLoad) {
			activity.loadTrackRequest(request);
		}
	}
}
