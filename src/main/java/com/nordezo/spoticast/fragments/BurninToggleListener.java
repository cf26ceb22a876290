/*
 * Writes the burn-in checkbox state to pref_burnin in the default shared preferences, which in
 * turn triggers BurninPreferenceListener to update the checkbox and notify the activity.
 */
package com.nordezo.spoticast.fragments;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

final class BurninToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener
{

    BurninToggleListener(LoadingFragment loadingfragment)
    {
        fragment = loadingfragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity().getApplicationContext()).edit();
        editor.putBoolean("pref_burnin", flag);
        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit();
    }

    final LoadingFragment fragment;
}
