/*
 * Idle screen whose controls each hand off to a small listener class. The logo opens an external
 * app, toggleScreen writes pref_burnin, toggleMute mutes or restores the music stream, and the
 * settings and donate buttons open other screens. A BurninPreferenceListener is registered on the
 * default preferences while the view exists and unregistered in onDestroy. Other code can show or
 * hide the burn-in control from any thread through setBurninVisibility.
 */
package com.nordezo.spoticast.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.nordezo.spoticast.R;

public final class LoadingFragment extends Fragment
{
	/**
	 * Monitors for changes to the preferences so the burnin checkbox can stay
	 * up-to-date with the settings option
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

	@Override
	public final void onDestroy()
	{
		super.onDestroy();

		// Any failure reaching the activity or preferences is logged and ignored so teardown still
		// completes.
		try
		{
			// Unregister the preference change listener
			PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext())
							 .unregisterOnSharedPreferenceChangeListener(preferenceListener);
		}
		catch (Exception e)
		{
			Log.e("LoadingFragment", "Failed to teardown preferences check listener.");
			e.printStackTrace();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		@SuppressWarnings("unused")
		Context context = getActivity();

		View rootView = inflater.inflate(R.layout.fragment_loading, container, false);

		rootView.findViewById(R.id.loadingLogo).setOnClickListener(new SpotifyLaunchListener(this));

		// Initialize the burnin mode choice
		CheckBox burnin = (CheckBox) rootView.findViewById(R.id.toggleScreen);
		// Only the change listener is attached here; the checkbox starts in its layout state and
		// follows pref_burnin when that preference next changes.
		burnin.setOnCheckedChangeListener(new BurninToggleListener(this));

		// Retrieve the default shared preferences
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());

		// Define the listener for changes to preferences
		preferenceListener = new BurninPreferenceListener(this);
		// Register the listener
		prefs.registerOnSharedPreferenceChangeListener(preferenceListener);

		// Initialize mute control
		CheckBox mute = (CheckBox) rootView.findViewById(R.id.toggleMute);
		// Muting saves the current volume through MainActivity first, so unmuting can restore it.
		mute.setOnCheckedChangeListener(new MuteToggleListener(this));

		ImageButton settings = (ImageButton) rootView.findViewById(R.id.buttonSettings);

		settings.setOnClickListener(new SettingsClickListener(this));

		// Once pref_donation is true, the donate button is hidden but keeps its layout space
		// (INVISIBLE, not GONE) and gets no click listener.
		if (prefs.getBoolean("pref_donation", false))
		{
			rootView.findViewById(R.id.buttonDonate).setVisibility(View.INVISIBLE);
		}
		else
		{
			rootView.findViewById(R.id.buttonDonate).setOnClickListener(new DonateClickListener(this));
		}

		return rootView;
	}

	/**
	 * Callable from any thread because the change is posted to the UI thread; visibility is a View
	 * constant such as View.VISIBLE or View.GONE. When the fragment is detached, getActivity
	 * returns null and the failure is only logged.
	 */
	public final void setBurninVisibility(final int visibility)
	{
		try
		{
			getActivity().runOnUiThread(new BurninVisibilityTask(this, visibility));
		}
		catch (Exception e)
		{
			Log.e("LoadingFragment", "Failed to display burnin control UI thread.");
		}
	}
}
