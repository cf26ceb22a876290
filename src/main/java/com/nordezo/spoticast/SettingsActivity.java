/*
 * Shows the preference screen from R.xml.preferences and reacts when pref_autosave_password
 * changes: turning it on shows a warning dialog, and turning it off blanks the saved password. The
 * change listener is registered on the default SharedPreferences in onCreateView and onResume and
 * unregistered in onPause and onDestroy, so changes are only seen while the screen is active.
 */
package com.nordezo.spoticast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;

public class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The log tag uses MainActivity's simple name, so log lines from here share that tag.
     */
    private final static String TAG = MainActivity.class.getSimpleName();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }

    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        View result = super.onCreateView(name, context, attrs);
        SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // onCreateView runs for each inflated view, so this registration may repeat; onResume
        // registers the same listener too.
        savedSettings.registerOnSharedPreferenceChangeListener(this);

        return result;
    }

    protected void onPause() {
        SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        savedSettings.unregisterOnSharedPreferenceChangeListener(this);

        super.onPause();
    }

    protected void onResume() {
        SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        savedSettings.registerOnSharedPreferenceChangeListener(this);

        super.onResume();
    }

    protected void onDestroy() {
        SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        savedSettings.unregisterOnSharedPreferenceChangeListener(this);

        super.onDestroy();
    }

    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Hook into password saving option
        if (key.equals("pref_autosave_password") && sharedPreferences.getBoolean("pref_autosave_password", false)) {

            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getString(R.string.password_warning_title));
            alertDialog.setMessage(getString(R.string.password_warning_summary));
            alertDialog.setButton(getString(R.string.button_ok), new SettingsDismissListener(this));
            alertDialog.setIcon(R.drawable.ic_launcher);
            alertDialog.show();
        }
        // Clear the saved password when password saving is turned off
        else if (key.equals("pref_autosave_password") && !sharedPreferences.getBoolean("pref_autosave_password", false)) {
            // Writes an empty string instead of removing the key; MainActivity's auto-login check
            // treats an empty pref_password as not saved.
            sharedPreferences.edit().putString("pref_password", "").commit();
        }
    }
}
