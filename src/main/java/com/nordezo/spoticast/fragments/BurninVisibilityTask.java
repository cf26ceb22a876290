/*
 * Runnable that LoadingFragment.setBurninVisibility posts to the UI thread to show or hide the
 * toggleScreen burn-in checkbox using a View visibility constant.
 */
package com.nordezo.spoticast.fragments;

import android.util.Log;

import com.nordezo.spoticast.R;

final class BurninVisibilityTask implements Runnable
{

    BurninVisibilityTask(LoadingFragment loadingfragment, int visibility)
    {
        fragment = loadingfragment;
        this.visibility = visibility;
    }

    @Override
    public final void run()
    {
        try
        {
            fragment.getView().findViewById(R.id.toggleScreen).setVisibility(visibility);
        }
        catch(Exception e)
        {
            Log.e("LoadingFragment", "Failed to display burnin control.");
            e.printStackTrace();
        }
    }

    final LoadingFragment fragment;
    final int visibility;
}
