package com.nordezo.spoticast.fragments;

import android.util.Log;
import android.widget.CheckBox;

import com.nordezo.spoticast.R;

final class BurninVisibilityTask implements Runnable
{

    BurninVisibilityTask(LoadingFragment loadingfragment, int i)
    {
        fragment = loadingfragment;
        visibility = i;
    }

    @Override
    public final void run()
    {
        try
        {
            ((CheckBox)fragment.getView().findViewById(R.id.toggleScreen)).setVisibility(visibility);
            return;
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
