/*
 * Decodes the first element of the response's result array from Base64 and parses it as a Response
 * message. It throws ApiException, carrying the whole JSON text, when statusCode is not 200.
 */
package com.nordezo.spoticast.response;

import android.util.Base64;

import com.d.cache.proto.Response;
import com.nordezo.spoticast.error.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusResponseHandler implements ResponseHandler
{
	@Override
	public void handle(JSONObject response) throws ApiException, JSONException
	{
		// getJSONArray and get(0) throw JSONException when result is missing or empty.
		byte[] data = Base64.decode(response.getJSONArray("result").get(0).toString(), Base64.DEFAULT);
		
		Response resp = Response.parseFrom(data);
		
		if (resp.statusCode != 200)
			throw new ApiException(response.toString());
	}
}
