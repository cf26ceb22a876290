package com.nordezo.spoticast;

import android.support.v4.app.FragmentTransaction;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;

final class FacebookLoginCallback implements Request.GraphUserCallback {
	final MainActivity activity;

	FacebookLoginCallback(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onCompleted(GraphUser user, Response response) {
		// A failed request has no user: the login screen stays as it is.
		if (user == null) {
			return;
		}
		final String uid = user.getId();
		final String accessToken = Session.getActiveSession().getAccessToken();
		// Pending transactions are flushed first so the replace with loadingFragment applies to
		// the current container state.
		activity.getSupportFragmentManager().executePendingTransactions();
		activity.getSupportFragmentManager().beginTransaction()
			.replace(R.id.container, activity.loadingFragment)
			.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
		// Logs in with the user id and the active session's token.
		activity.spotifyClient.login(uid, accessToken, LoginType.FACEBOOK);
	}
}
