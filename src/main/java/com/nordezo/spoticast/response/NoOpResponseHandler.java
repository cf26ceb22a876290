/*
 * Handler for requests whose response content is not needed; handle ignores its input.
 */
package com.nordezo.spoticast.response;

import org.json.JSONObject;

public final class NoOpResponseHandler implements ResponseHandler
{
	@Override
	public final void handle(JSONObject response)
	{
		// Nothing
	}
}
