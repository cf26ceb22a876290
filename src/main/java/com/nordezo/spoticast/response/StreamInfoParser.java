/*
 * Reads a stream lookup response into streamUri and listenId. An error key, or a result.type other
 * than 0, raises PlaybackException. Otherwise result.uri and result.lid are stored for the caller
 * to read after handle returns.
 */
package com.nordezo.spoticast.response;

import com.nordezo.spoticast.SpotifyConnection;
import com.nordezo.spoticast.error.PlaybackException;

import org.json.JSONException;
import org.json.JSONObject;

public class StreamInfoParser implements ResponseHandler
{
	private static final String TAG = SpotifyConnection.class.getSimpleName();
	public String listenId;
	public String streamUri;
	
	@Override
	public void handle(JSONObject response) throws PlaybackException, JSONException
	{
		if (response.has("error"))
			throw new PlaybackException(response.toString());

		int type = response.getJSONObject("result").getInt("type");
		
		if (type != 0)
			throw new PlaybackException();

		// The result object is looked up again for each field, and a missing key throws
		// JSONException.
		streamUri = response.getJSONObject("result").getString("uri");
		listenId = response.getJSONObject("result").getString("lid");
	}
}
