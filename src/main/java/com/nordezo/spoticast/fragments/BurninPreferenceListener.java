/*
 * Keeps the loading screen's burn-in checkbox and the host activity in step with the pref_burnin
 * preference. When that key changes, it reads the new boolean (false if absent) and mirrors it on
 * the toggleScreen checkbox. It then sends MainActivity.sendStatus a message {"option": "BURNIN",
 * "value": 1} or value 0. LoadingFragment registers it in onCreateView and unregisters it in
 * onDestroy.
 */
package com.nordezo.spoticast.fragments;

import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.nordezo.spoticast.MainActivity;
import com.nordezo.spoticast.R;

import org.json.JSONObject;

final class BurninPreferenceListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener
{

    BurninPreferenceListener(LoadingFragment loadingfragment)
    {
        fragment = loadingfragment;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String key)
    {
        if(key.equals("pref_burnin"))
        {
            try
            {
                // If the fragment has no view at this point, this throws and the catch below only
                // prints it.
                CheckBox burninView = (CheckBox)fragment.getView().findViewById(R.id.toggleScreen);
                boolean burninSetting = sharedpreferences.getBoolean(key, false);
                JSONObject message = (new JSONObject()).put("option", "BURNIN");
                if(burninSetting)
                {
                    // setChecked fires BurninToggleListener only when the state actually changes,
                    // so the write back to pref_burnin settles instead of looping.
                    burninView.setChecked(true);
                    message.put("value", 1);
                    ((MainActivity)fragment.getActivity()).sendStatus(message);
                } else
                {
                    burninView.setChecked(false);
                    message.put("value", 0);
                    ((MainActivity)fragment.getActivity()).sendStatus(message);
                }
            }
            catch(Exception e)
            {
                // The preference itself is already stored, so a failure here only leaves the
                // checkbox or the status message out of date.
                e.printStackTrace();
            }
        }
    }

    final LoadingFragment fragment;
}
