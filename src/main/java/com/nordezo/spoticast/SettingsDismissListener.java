/*
 * Dismisses the dialog whichever button is clicked, ignoring the which argument; it holds the
 * SettingsActivity passed to its constructor.
 */
package com.nordezo.spoticast;

import android.content.DialogInterface;

final class SettingsDismissListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    SettingsDismissListener(SettingsActivity settingsActivity){
        activity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){
        dialog.dismiss();
    }
}
