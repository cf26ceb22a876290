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
    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String s)
    {
        if(s.equals("pref_burnin"))
        {
            try
            {
                CheckBox burninView = (CheckBox)fragment.getView().findViewById(R.id.toggleScreen);
                boolean burninSetting = sharedpreferences.getBoolean(s, false);
                JSONObject btmsg = (new JSONObject()).put("option", "BURNIN");
                if(burninSetting)
                {
                    burninView.setChecked(true);
                    btmsg.put("value", 1);
                    ((MainActivity)fragment.getActivity()).sendStatus(btmsg);
                } else
                {
                    burninView.setChecked(false);
                    btmsg.put("value", 0);
                    ((MainActivity)fragment.getActivity()).sendStatus(btmsg);
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    final LoadingFragment fragment;
}
