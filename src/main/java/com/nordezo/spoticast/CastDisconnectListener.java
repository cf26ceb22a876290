/*
 * Calls teardown on the given MainActivity whenever a is invoked, whatever the status code.
 */
package com.nordezo.spoticast;

final class CastDisconnectListener extends com.google.android.gms.cast.k {
	final MainActivity activity;

	CastDisconnectListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void a(int statusCode) {
		activity.teardown();
	}
}
