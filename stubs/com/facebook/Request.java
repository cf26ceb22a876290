// Stand-in for the Facebook SDK 3.x Request: the me request answers with the session's user, or
// with none when the session has closed before the answer.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

public class Request
{
	private final Session session;
	private final GraphUserCallback callback;

	private Request(Session session, GraphUserCallback callback)
	{
		this.session = session;
		this.callback = callback;
	}

	public static Request newMeRequest(Session session, GraphUserCallback callback)
	{
		return new Request(session, callback);
	}

	public void executeAsync()
	{
		final String id = session.userId;
		new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(session.isOpened() ? () -> id : null, new Response()));
	}

	public interface GraphUserCallback
	{
		void onCompleted(GraphUser user, Response response);
	}
}
