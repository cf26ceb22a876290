/*
 * Logs "Sending message failed" when the result, cast to Status, returns false from a(); otherwise
 * it does nothing.
 */
package com.nordezo.spoticast;

import android.util.Log;

import com.google.android.gms.common.api.Status;

final class MessageSendCallback implements com.google.android.gms.common.api.r {
    final MainActivity activity;
    MessageSendCallback(MainActivity mainActivity){
        activity = mainActivity;
    }
    @Override
    public final void a(com.google.android.gms.common.api.q result) {
        if (!((Status)result).a()) {
            Log.e(MainActivity.TAG, "Sending message failed");
        }
    }
}
