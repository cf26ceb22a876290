package com.nordezo.spoticast;

import android.support.v4.app.FragmentTransaction;

import com.nordezo.spoticast.response.ResponseHandler;
import com.nordezo.spoticast.tracks.Base62Codec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's session at Spotify's access point: login, requests and their answers (on the main
 * thread), and the end of the session.
 */
public class SpotifyConnection {
	final MainActivity activity;
	public JSONObject config;
	public boolean connected;
	public boolean loggedIn;
	ServiceHandler service;

	public SpotifyConnection(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void login(String username, String password, LoginType type) {
		if (service != null) {
			service.close();
		}
		service = new ServiceHandler(this);
		service.connect(new JSONArray().put(type.name()).put(username).put(password), this::loginAnswered);
	}

	// A refused login shows the error text and keeps the connection, so Disconnect stays available.
	private void loginAnswered(JSONObject answer) throws JSONException {
		if (answer.has("error")) {
			MainActivity.showLoadingStatus(activity, answer.getJSONArray("error").getString(2));
			return;
		}
		config = answer.getJSONObject("result");
		loggedIn = true;
		activity.loginDone = true;
		activity.loginInProgress = true;
		activity.mediaRouteItem.setVisible(true);
	}

	public final void sendRequest(String name, JSONArray args, ResponseHandler handler) {
		service.send(name, args, handler);
	}

	public final void requestTrackMetadata(String trackUri, ResponseHandler handler) {
		String gid = String.format("%032x", Base62Codec.decodeBase62(trackUri.split(":")[2]));
		sendRequest("sp/hm_b64", new JSONArray().put("hm://metadata/track/" + gid), handler);
	}

	/**
	 * Ends the session and puts the login screen back.
	 */
	public final void disconnect() {
		if (service != null) {
			service.close();
			service = null;
		}
		connected = false;
		loggedIn = false;
		activity.loginDone = false;
		activity.loginInProgress = false;
		activity.mediaRouteItem.setVisible(false);
		activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, activity.loginFragment)
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
	}
}
