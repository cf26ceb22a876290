/*
 * Handles a stream-info reply. super.handle runs first, then the inherited listenId is copied to
 * the activity and the request's metadata is sent with the inherited streamUri. A JSONException is
 * not caught and reaches the caller of handle.
 */
package com.nordezo.spoticast;

import com.nordezo.spoticast.error.PlaybackException;
import com.nordezo.spoticast.response.StreamInfoParser;
import com.nordezo.spoticast.response.TrackQualityParser;

import org.json.JSONException;
import org.json.JSONObject;

final class StartPlaybackCallback extends StreamInfoParser {

	final MainActivity activity;
	final TrackQualityParser request;

	StartPlaybackCallback(MainActivity mainActivity, TrackQualityParser request) {
		activity = mainActivity;
		this.request = request;
	}

	@Override
	public final void handle(JSONObject response) throws JSONException {
		// A PlaybackException skips both listenId and sendTrackMetadata. reportMissingTrack gets the
		// resolved track instead.
		try {
			super.handle(response);
			activity.listenId = listenId;
			MainActivity.sendTrackMetadata(activity, request.getMetadata(), streamUri);
		} catch (PlaybackException ex) {
			MainActivity.reportMissingTrack(activity, request.resolvedTrack);
			ex.printStackTrace();
		}
	}
}
