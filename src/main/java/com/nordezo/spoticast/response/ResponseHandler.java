/*
 * Contract for processing one JSON response: implementations read the result fields and signal
 * failure by throwing one of the declared checked exceptions.
 */
package com.nordezo.spoticast.response;

import com.nordezo.spoticast.error.ApiException;
import com.nordezo.spoticast.error.PlaybackException;
import com.nordezo.spoticast.error.ServerException;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseHandler 
{
	abstract public void handle(JSONObject response) throws ApiException,
				ServerException, PlaybackException, JSONException;
}
