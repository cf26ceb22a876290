/*
 * On a dialog click, turns off pref_tutorialWarning, closes the dialog and starts the stored
 * intent. If starting the intent throws, it shows the spotify_not_installed toast.
 */
package com.nordezo.spoticast;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

final class TutorialClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final SharedPreferences preferences;
    final Intent intent;

    TutorialClickListener(MainActivity mainActivity, SharedPreferences preferences, Intent intent){
        activity = mainActivity;
        this.preferences = preferences;
        this.intent = intent;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which){
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("pref_tutorialWarning", false);
        // commit writes synchronously, so the flag is saved before the activity starts.
        editor.commit();
        dialog.dismiss();
        // Any exception from startActivity, not only a missing app, shows the same toast.
        try {
            activity.startActivity(intent);
        } catch (Exception e){
            Toast.makeText(activity, activity.getString(R.string.spotify_not_installed), Toast.LENGTH_SHORT).show();
        }
    }
}
