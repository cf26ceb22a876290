/*
 * Mute checkbox handler for the music stream. Checking saves the current volume through
 * MainActivity and then sets the stream to 0. Unchecking sets it back to
 * MainActivity.readSavedVolume(). Flags 0 mean no volume UI or sound is shown.
 */
package com.nordezo.spoticast.fragments;

import android.content.Context;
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
        AudioManager manager = (AudioManager)fragment.getActivity().getSystemService(Context.AUDIO_SERVICE);
        if(toggle)
        {
            ((MainActivity)fragment.getActivity()).saveVolume();
            manager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        } else
        {
            // Unchecking without an earlier mute still applies whatever readSavedVolume returns.
            manager.setStreamVolume(AudioManager.STREAM_MUSIC, ((MainActivity)fragment.getActivity()).readSavedVolume(), 0);
        }
    }

    final LoadingFragment fragment;
}
