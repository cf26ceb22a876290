package com.nordezo.spoticast;

final class CastMessageListener implements com.google.android.gms.cast.l {


    final MainActivity activity;

    CastMessageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The namespace comes from resources and must match the receiver app's namespace for messages
     * to arrive.
     */
    public final String getNamespace() {
        return this.activity.getString(R.string.namespace);
    }

    // Reloads the current track when the receiver reports that it lost it.
    @Override
    public final void a(String message) {
        // Other messages are ignored. The reload uses currentTrackId, so the last track reported by
        // broadcast is replayed.
        if(message.equals("trackLost")){
            try {
                this.activity.loadTrack(this.activity.currentTrackId);
                MainActivity.sendPlaybackState(this.activity);
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }
}
