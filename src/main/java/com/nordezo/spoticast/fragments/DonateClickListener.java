/*
 * Click handler for the loading screen's donate button; it asks the host, assumed to be
 * MainActivity, to show the donate screen.
 */
package com.nordezo.spoticast.fragments;

import android.view.View;

import com.nordezo.spoticast.MainActivity;

final class DonateClickListener implements android.view.View.OnClickListener
{

    DonateClickListener(LoadingFragment loadingfragment)
    {
        fragment = loadingfragment;
    }

    @Override
    public final void onClick(View view)
    {
        ((MainActivity)fragment.getActivity()).showDonateFragment();
    }

    final LoadingFragment fragment;
}
