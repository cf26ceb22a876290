/*
 * Reacts to connection events on the activity's apiClient, with the activity's launched flag
 * choosing the path. After a(int) has set launched, the next a(Bundle) either tears down, when the
 * bundle reports the app no longer running, or registers castChannel again through a.c.a. Without
 * the flag, a(Bundle) passes the app_id string to a.c.a and hands the result to a
 * CastLaunchResultCallback. All shared state lives in the MainActivity given to the constructor.
 */
package com.nordezo.spoticast;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cast.a;

import java.io.IOException;

final class CastConnectionCallbacks implements com.google.android.gms.common.api.n {
    final MainActivity activity;

    CastConnectionCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Called once the API client is connected: either re-registers the channel or launches the receiver app.
    @Override
    public final void a(Bundle bundle){
        // Without an apiClient the callback does nothing.
        if(this.activity.apiClient != null){
            try {
                if(this.activity.launched){
                    // The flag is cleared before branching, so a later connect call with no
                    // suspension in between takes the launch path.
                    this.activity.launched = false;
                    if(bundle != null && bundle.getBoolean("com.google.android.gms.cast.EXTRA_APP_NO_LONGER_RUNNING")){
                        this.activity.teardown();
                    } else {
                        try {
                            a.c.a(this.activity.apiClient, this.activity.castChannel.getNamespace(), this.activity.castChannel);
                        } catch (IOException e){
                            Log.e(MainActivity.TAG, "Exception while creating channel", e);
                        }
                    }
                } else {
                    a.c.a(this.activity.apiClient, this.activity.getString(R.string.app_id)).a(new CastLaunchResultCallback(this));
                }
            } catch (Exception e){
                Log.e(MainActivity.TAG, "Failed to launch application", e);
            }

        }
    }

    // Called when the connection is suspended.
    @Override
    public final void a(int cause){
        this.activity.launched = true;
    }
}
