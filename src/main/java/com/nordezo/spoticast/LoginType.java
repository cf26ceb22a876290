package com.nordezo.spoticast;

/**
 * How SpotifyConnection.login authenticates: a Spotify username and password, or a Facebook user
 * id and access token.
 */
public enum LoginType {
	DEFAULT, FACEBOOK
}
