/*
 * Login screen with two paths to the host activity through LoginListener. Username and password
 * fields report through the connect button. A Facebook login button reports its fetched user info,
 * and its session changes show or hide those fields. Lifecycle calls are forwarded to a
 * UiLifecycleHelper built in onCreate around a LoginSessionCallback. The host must implement
 * LoginListener: onAttach enforces this and onDetach clears it.
 */
package com.nordezo.spoticast.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.LoginButton;
import com.nordezo.spoticast.MainActivity;
import com.nordezo.spoticast.R;

import java.io.UnsupportedEncodingException;
import java.util.Date;

public final class LoginFragment extends Fragment
{

	/**
	 * Log tag taken from MainActivity, so these messages appear under that class's name.
	 */
	static final String TAG = MainActivity.class.getSimpleName();

	/**
	 * Set in onAttach and null after onDetach; LoginClickListener and UserInfoCallback read it
	 * directly.
	 */
	LoginListener	listener;
	private UiLifecycleHelper lifecycleHelper;

	private Session.StatusCallback statusCallback;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Must be built in onCreate because every later lifecycle forward below dereferences
		// lifecycleHelper.
		statusCallback = new LoginSessionCallback(this);

		lifecycleHelper = new UiLifecycleHelper(getActivity(), statusCallback);
		lifecycleHelper.onCreate(savedInstanceState);

	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_login, container, false);

		Button connect = (Button) rootView.findViewById(R.id.buttonConnect);

		connect.setOnClickListener(new LoginClickListener(this, rootView));

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());

		TextView username = (TextView) rootView.findViewById(R.id.username);

		// Prefills the last saved username, or leaves the field empty when none is stored.
		username.setText(prefs.getString("pref_username", ""));

		// Fill the password box by default
		if (prefs.getBoolean("pref_autosave_password", false))
		{
			try
			{
				EditText password = (EditText) rootView.findViewById(R.id.password);
				String passwordString = prefs.getString("pref_password", "");
				// The saved password is stored as Base64 text and is decoded to bytes and read as
				// UTF-8; for example, a stored "aGk=" fills the field with "hi".
				passwordString = new String(Base64.decode(passwordString, Base64.DEFAULT), "UTF-8");
				password.setText(passwordString);
			}
			catch (UnsupportedEncodingException e)
			{
				Log.e(TAG, "String encoding not supported..");
				e.printStackTrace();
			}
		}

		LoginButton loginButton = (LoginButton) rootView.findViewById(R.id.facebook_login);
		// SUPPRESS_SSO makes the SDK log in through its web dialog rather than an installed app.
		loginButton.setLoginBehavior(SessionLoginBehavior.SUPPRESS_SSO);
		loginButton.setApplicationId(getString(R.string.facebook_app_id));

		// Ties the button to this fragment so the login result returns to onActivityResult here,
		// which passes it on to the helper.
		loginButton.setFragment(this);

		loginButton.setUserInfoChangedCallback(new UserInfoCallback(this));

		Session session = Session.getActiveSession();

		// Handles a session that was already open before this view existed, since the status
		// callback reacts only to later changes; the expiry check keeps an expired session from
		// hiding the fields.
		if (session != null && session.isOpened() && session.getExpirationDate().after(new Date()))
		{
			// Hide the Spotify login fields while a valid Facebook session exists
			rootView.findViewById(R.id.spotify_login_fields).setVisibility(View.GONE);
		}

		return rootView;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity()
				.getApplicationContext());
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding the result lets the SDK finish a pending login from the returned intent.
		lifecycleHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		lifecycleHelper.onResume();
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		lifecycleHelper.onPause();
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		lifecycleHelper.onDestroy();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		lifecycleHelper.onSaveInstanceState(outState);
	}

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// The cast is rethrown with a clearer message so a host that does not implement
		// LoginListener fails at attach time.
		try
		{
			listener = (LoginListener) activity;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(activity.toString() + " must implement LoginListener");
		}
	}

	@Override
	public final void onDetach()
	{
		super.onDetach();
		// Cleared so the fragment keeps no reference to an activity it has left.
		listener = null;
	}
}
