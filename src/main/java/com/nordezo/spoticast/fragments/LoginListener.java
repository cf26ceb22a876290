package com.nordezo.spoticast.fragments;

import com.facebook.model.GraphUser;

/**
 * Callbacks from the login fragment to its host activity.
 */
public interface LoginListener
{
	public abstract void onLoginRequested(String username, String password);

	public abstract void onUserInfoReceived(GraphUser graphUser);
}
