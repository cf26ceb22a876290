/*
 * Logo click handler with a one-time first step. While pref_tutorial is still true (its default),
 * a click only sets it false. Each later click launches the activity named by the spotify_package
 * and spotify_activity string resources, and shows the spotify_not_installed toast if that launch
 * fails. Either way, MainActivity then hides its showcase.
 */
package com.nordezo.spoticast.fragments;

import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.nordezo.spoticast.MainActivity;
import com.nordezo.spoticast.R;

final class SpotifyLaunchListener implements View.OnClickListener
{

    SpotifyLaunchListener(LoadingFragment loadingFragment)
    {
        fragment = loadingFragment;
    }

    @Override
    public final void onClick(View v)
    {
        boolean tutorial = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity().getApplicationContext()).getBoolean("pref_tutorial", true);
        Intent spotifyIntent = new Intent("android.intent.action.VIEW");
        spotifyIntent.setComponent(new ComponentName(fragment.getString(R.string.spotify_package), fragment.getString(R.string.spotify_activity)));
        // The first click only uses up the tutorial flag, so the app launch begins from the second
        // click on.
        if(tutorial)
        {
            android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity().getApplicationContext()).edit();
            editor.putBoolean("pref_tutorial", false);
            editor.commit();
        } else
        {
            try
            {
                fragment.startActivity(spotifyIntent);
            }
            catch(Exception e)
            {
                // startActivity throws ActivityNotFoundException when that component is not
                // installed, which lands here.
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.spotify_not_installed), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
        ((MainActivity)fragment.getActivity()).hideShowcase();
    }

    final LoadingFragment fragment;
}
