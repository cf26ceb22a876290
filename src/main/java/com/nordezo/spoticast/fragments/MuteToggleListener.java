package com.nordezo.spoticast.fragments;

import android.media.AudioManager;
import android.widget.CompoundButton;

import com.nordezo.spoticast.MainActivity;

final class MuteToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener
{

    MuteToggleListener(LoadingFragment loadingfragment)
    {
        fragment = loadingfragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean toggle)
    {
        AudioManager manager = (AudioManager)fragment.getActivity().getSystemService("audio");
        // Stream 3 is the music stream
        if(toggle)
        {
            ((MainActivity)fragment.getActivity()).saveVolume();
            manager.setStreamVolume(3, 0, 0);
        } else
        {
            manager.setStreamVolume(3, ((MainActivity)fragment.getActivity()).readSavedVolume(), 0);
        }
    }

    final LoadingFragment fragment;
}
