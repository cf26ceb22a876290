/*
 * Settings button handler that opens SettingsActivity with an explicit intent built from the
 * loading fragment's activity.
 */
package com.nordezo.spoticast.fragments;

import android.content.Intent;
import android.view.View;

import com.nordezo.spoticast.SettingsActivity;

final class SettingsClickListener implements android.view.View.OnClickListener
{

    SettingsClickListener(LoadingFragment loadingfragment)
    {
        fragment = loadingfragment;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(fragment.getActivity(), SettingsActivity.class);
        fragment.startActivity(intent);
    }

    final LoadingFragment fragment;
}
