// Stand-in for the Facebook SDK 3.x UiLifecycleHelper: while resumed, its callback hears its activity's session changes.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class UiLifecycleHelper
{
	private static final List<UiLifecycleHelper> resumed = new ArrayList<>();

	private final Activity activity;
	private final Session.StatusCallback callback;

	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback)
	{
		this.activity = activity;
		this.callback = callback;
	}

	/** Runs the callbacks that resumed helpers of this activity registered. */
	public static void notifyStatus(Activity activity, Session session)
	{
		for (UiLifecycleHelper helper : new ArrayList<>(resumed))
			if (helper.activity == activity)
				helper.callback.call(session, session.getState(), null);
	}

	public void onCreate(Bundle savedInstanceState)
	{
	}

	public void onResume()
	{
		resumed.add(this);
	}

	public void onPause()
	{
		resumed.remove(this);
	}

	public void onDestroy()
	{
	}

	public void onSaveInstanceState(Bundle outState)
	{
	}

	// Sign-in never leaves the app here, so no result comes back.
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}
}
