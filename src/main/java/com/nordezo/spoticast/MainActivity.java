/*
 * Runs the app's single screen and connects Spotify playback to a Cast receiver. Login, loading
 * and donate fragments are swapped in one container, and login goes through SpotifyConnection
 * either directly or through an open Facebook session. onCreate builds a route selector for the
 * app-specific Cast category and binds SpoticastService. launchReceiver, given castDevice and a
 * selected route, builds the Cast client and registers a receiver for Spotify's metadata and
 * playback-state broadcasts, and teardown clears that shared state again. Track playback runs from
 * loadTrack through TrackLookupCallback to loadTrackRequest, and every message built here is a
 * JSON envelope with command and data fields passed to sendCastMessage.
 */
package com.nordezo.spoticast;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.MediaRouteActionProvider;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.media.catalog.AudioFormat;
import com.media.catalog.FileInfo;
import com.media.catalog.MediaCollection;
import com.media.catalog.MediaItem;
import com.media.catalog.TrackEntry;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.internal.fw;
import com.google.a.g;
import com.nordezo.spoticast.fragments.DonateFragment;
import com.nordezo.spoticast.fragments.LoadingFragment;
import com.nordezo.spoticast.fragments.LoginFragment;
import com.nordezo.spoticast.fragments.LoginListener;
import com.nordezo.spoticast.response.TrackQualityParser;
import com.nordezo.spoticast.tracks.TrackLocator;

import java.io.IOException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ActionBarActivity implements LoginListener {

	static final String TAG = MainActivity.class.getSimpleName();

    // Members
    Context context;
	/**
	 * Session with the Spotify backend; its config JSON supplies the country used in track-error
	 * reports and is handed to TrackLookupCallback when a track is looked up.
	 */
	SpotifyConnection spotifyClient;
	protected ShowcaseView showcaseView;
	/**
	 * Built once in onCreate and given to the menu's MediaRouteActionProvider, so the route button
	 * only offers devices matching this app's Cast category.
	 */
	private MediaRouteSelector routeSelector;
    SpoticastService service;

	public MenuItem mediaRouteItem;
	MediaRouter mediaRouter;
	CastDevice castDevice;
	/**
	 * Created in launchReceiver; while it is non-null, dispatchKeyEvent sends volume keys to the
	 * Cast route, and sendCastMessage needs it before anything is sent.
	 */
	com.google.android.gms.common.api.l apiClient;
	/**
	 * Its namespace addresses every message from sendCastMessage; teardown removes it from the
	 * client and sets it to null.
	 */
	CastMessageListener castChannel;
	String sessionId;
	/**
	 * Set by markCastConnected; teardown only stops the session and removes the channel while this
	 * is true.
	 */
	boolean castConnected;
	boolean launched;

	/**
	 * Read by sendPlaybackState to choose between PLAY and PAUSE.
	 */
	Boolean playing = false;
	public Boolean loginDone = false;
	public Boolean loginInProgress = false;
	/**
	 * Written and read under lock; other classes should read it through getPlaybackPosition.
	 */
	Integer playbackPosition = 0;

	String currentTrackId = "";
	/**
	 * Non-empty while an earlier listen is still open; TrackLookupCallback then sends sp/track_end
	 * for it before the next track is started.
	 */
	String listenId = "";
	String lastUri = "";

	/**
	 * Updated by onAttachFragment to the most recently attached fragment; showDonateFragment saves
	 * it as the donate fragment's previousFragment, and onBackPressed compares its id.
	 */
	public android.support.v4.app.Fragment currentFragment = null;

	/**
	 * Format passed to getFormatUrl when loadTrackRequest builds the sp/track_uri request.
	 */
	private AudioFormat audioQuality = AudioFormat.MP3_160;

	final Object lock = new Object();
    /**
     * Registered in launchReceiver; teardown unregisters it and sets it to null, so a second
     * teardown does not unregister it twice.
     */
    BroadcastReceiver metadataReceiver;

    private Boolean bindRequested = false;
    LoadingFragment loadingFragment = new LoadingFragment();
	LoginFragment loginFragment = new LoginFragment();
    private DonateFragment donateFragment = new DonateFragment();

	/**
	 * Bound in onCreate and unbound in onDestroy.
	 */
	private ServiceConnection serviceConnection = new ConnectionListener(this);

	/**
	 * Requests the metadata for the track
	 * specified in the trackId String
	 *
	 * @param trackId String representing the track id that will be fetched.
	 */
	public final void loadTrack(final String trackId) {
		// Only ArrayIndexOutOfBoundsException raised while building or sending the request becomes
		// a TRACKERROR message; any other exception goes to the caller.
		try {
			spotifyClient.requestTrackMetadata(trackId, new TrackLookupCallback(this, spotifyClient.config,
                    trackId));
		} catch (ArrayIndexOutOfBoundsException error) {
			try {
				sendTrackError(trackId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends a request to the spotify API that will prepare playback
	 * @param request TrackQualityParser object representing the current request
	 */
	public final void loadTrackRequest(TrackQualityParser request) {
		// Builds the sp/track_uri argument array for the current audioQuality from the parsed
		// track; StartPlaybackCallback receives the reply along with the same parser object.
		JSONArray fetchURL = request.getFormatUrl(audioQuality);
		spotifyClient.sendRequest("sp/track_uri", fetchURL, new StartPlaybackCallback(this, request));
	}

	/**
	 * Returns the Integer playback position
	 * in a thread-safe way.
	 * @return Integer
	 */
	public final Integer getPlaybackPosition() {
		Integer result;

		// Copies the value under lock so a reader on another thread sees the value last written
		// under the same lock.
		synchronized (lock) {
			result = this.playbackPosition;
		}
		return result;
	}

	public final void showShowcase(Target target, String title, String summary, float alpha) {
		// Showcase views must be built on the UI thread, so the work is posted with runOnUiThread
		// even when this is called from a network callback.
		runOnUiThread(new ShowcaseRunnable(this, target, title, summary, alpha));
	}

	public final void hideShowcase() {
		// Nothing happens when no showcase has been shown yet.
		if (showcaseView != null) {
			this.showcaseView.hide();
		}
	}

    /**
     * Empties all internal fields that might contain
     * still active connection parameters in order to
     * avoid reconnect with dangling references
     */
    final void teardown()
    {
        // Removes the foreground notification posted by launchReceiver. A failure, for example a
        // null service before binding, is only logged, so the Cast cleanup below still runs.
        try
        {
            this.service.stopForeground(true);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Failed to hide notification bar");
            e.printStackTrace();
        }

        if (this.apiClient != null)
        {
            if (this.castConnected)
            {
                // The session is stopped and the channel removed only when apiClient.d() returns
                // true; castConnected and apiClient are cleared either way.
                if (this.apiClient.d())
                {
                    try
                    {
                        com.google.android.gms.cast.a.c.b(this.apiClient, this.sessionId);

                        if (this.castChannel != null) {
                            com.google.android.gms.cast.a.c.c(this.apiClient, this.castChannel.getNamespace());
                            this.castChannel = null;
                        }
                    }
                    catch (IOException e)
                    {
                        // An IOException here skips the rest of the channel removal, but
                        // apiClient.c() below is still called.
                        Log.e(TAG, "Exception while removing channel", e);
                    }

                    this.apiClient.c();

                }

                this.castConnected = false;
            }

            this.apiClient = null;
        }

        this.castDevice = null;
        this.launched = false;
        this.sessionId = null;

        if (this.metadataReceiver != null)
        {
            unregisterReceiver(this.metadataReceiver);
            this.metadataReceiver = null;
        }

        // Unmutes the phone if the local music stream was left at 0 while casting, and unticks the
        // mute checkbox.
        restoreVolume();

        try {
            // The loading fragment may not have a view yet; the error is printed and ignored.
            loadingFragment.setBurninVisibility(View.GONE);
        }
        catch (Exception error)
        {
            error.printStackTrace();
        }
    }

    /**
     * Restores the last known volume level after being muted
     */
    public final void restoreVolume()
    {
        try
        {
            final AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            final SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            // Only a fully muted stream is restored, so a level the user set by hand is kept. With
            // nothing saved the fallback is 60, while readSavedVolume falls back to 0. Flag 0
            // changes the volume without showing the system volume UI.
            if (manager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0)
            {
                int previousVolume = savedSettings.getInt("volume", 60);
                manager.setStreamVolume(AudioManager.STREAM_MUSIC, previousVolume, 0);
            }
        }
        catch (Exception error)
        {
            Log.e(TAG, "Failed to restore volume.");
            error.printStackTrace();
        }

        try {
            // Unticks toggleMute in the loading screen; any failure, such as a missing view, is
            // ignored without logging.
            View view = loadingFragment.getView();
            CheckBox checkbox = (CheckBox) view.findViewById(R.id.toggleMute);
            checkbox.setChecked(false);
        }
        catch (Exception error) {

        }
    }

    /**
     * Manages the storing of the last known volume level
     */
    public final void saveVolume()
    {
        try
        {
            AudioManager manager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
            // Stores the current music volume under "volume" so that restoreVolume can bring it
            // back after muting; commit writes synchronously.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editor.putInt("volume", manager.getStreamVolume(AudioManager.STREAM_MUSIC));
            editor.commit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final Integer readSavedVolume() {
        // Returns the stored volume, or 0 when nothing was saved or reading fails.
        int value = 0;

        try {
            SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            value = savedSettings.getInt("volume", 0);
        }
        catch (Exception error) {
            error.printStackTrace();
        }

        return value;
    }

    /**
     * Handles the sending of a string message to
     * the connected cast device
     * @param message String
     */
    final void sendCastMessage(String message)
    {
        // Messages are dropped silently while there is no client or no channel, so callers need
        // not check the connection first. A MessageSendCallback is attached to the value returned
        // by the send call, and exceptions are only logged.
        if (this.apiClient != null && this.castChannel != null)
        {
            try
            {
                com.google.android.gms.cast.a.c.a(this.apiClient, this.castChannel.getNamespace(), message)
                        .a(new MessageSendCallback(this));
            }
            catch (Exception error)
            {
                Log.e(TAG, "Exception while sending message", error);
            }
        }
    }

    /**
     * Sends a status update to
     * the connected cast device
     * @param payload JSONObject
     * @throws JSONException
     */
    public final void sendStatus(JSONObject payload) throws JSONException {
        // Example: payload {"state":1} goes out as {"command":"STATUS","data":{"state":1}}.
        JSONObject envelope = new JSONObject();
        envelope.put("command", "STATUS");
        envelope.put("data", payload);

        sendCastMessage(envelope.toString());
    }

    final void sendTrackError(String trackId) throws JSONException {
        // getString throws JSONException when the config has no "country" key; that reaches the
        // caller, and no message is sent.
        String countryCode = spotifyClient.config.getString("country");
		Log.e(TAG, String.format("Failed to locate track %s for country %s", trackId, countryCode));

        JSONObject payload = new JSONObject();
        payload.put("country", countryCode);
        payload.put("trackId", trackId);

        JSONObject envelope = new JSONObject();
        envelope.put("command", "TRACKERROR");
        envelope.put("data", payload);

        sendCastMessage(envelope.toString());
    }

    /**
     * Sends the same TRACKERROR message as sendTrackError, but the id comes from the track's gid
     * bytes rendered as hex by TrackLocator.toHexString.
     */
    static void reportMissingTrack(MainActivity activity, TrackEntry track) throws JSONException {
        String countryCode = activity.spotifyClient.config.getString("country");
        String trackId = TrackLocator.toHexString(track.gid.toByteArray());
        Log.e(TAG, String.format("Failed to locate track %s for country %s", trackId, countryCode));
        activity.sendCastMessage(new JSONObject().put("command", "TRACKERROR")
                .put("data", new JSONObject().put("country", countryCode).put("trackId", trackId)).toString());
    }

    /**
     * Sends artist, album, track, duration, uri and cover id of a track
     * to the connected cast device
     */
    static void sendTrackMetadata(MainActivity activity, TrackEntry track, String uri) throws JSONException {
        JSONObject payload = new JSONObject();

        // Name fields hold either a String or undecoded bytes; decoded values are cached when valid UTF-8
        MediaItem artist = (MediaItem) track.artists.get(0);
        Object artistValue = artist.name;
        String artistName;
        if (artistValue instanceof String) {
            artistName = (String) artistValue;
        } else {
            g bytes = (g) artistValue;
            artistName = bytes.toStringUtf8();
            // Invalid UTF-8 is still decoded for this message but not cached, so the field keeps
            // its raw bytes and is decoded again next time.
            if (bytes.isValidUtf8()) {
                artist.name = artistName;
            }
        }
        payload.put("artist", artistName);

        MediaCollection album = track.album;
        Object albumValue = album.name;
        String albumName;
        if (albumValue instanceof String) {
            albumName = (String) albumValue;
        } else {
            g bytes = (g) albumValue;
            albumName = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                album.name = albumName;
            }
        }
        payload.put("album", albumName);

        Object trackValue = track.name;
        String trackName;
        if (trackValue instanceof String) {
            trackName = (String) trackValue;
        } else {
            g bytes = (g) trackValue;
            trackName = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                track.name = trackName;
            }
        }
        // imageId is the hex form of the first album cover's fileId; duration is passed through
        // unchanged.
        payload.put("track", trackName).put("duration", track.duration).put("uri", uri)
                .put("imageId", TrackLocator.toHexString(((FileInfo) track.album.covers.get(0)).fileId.toByteArray()));

        activity.sendCastMessage(new JSONObject().put("command", "META").put("data", payload).toString());
    }

    static void showLoadingStatus(MainActivity activity, String message) {
        // Pending fragment transactions are executed first, so a loading fragment committed just
        // before has a view to update; failures are only logged.
        try {
            activity.getSupportFragmentManager().executePendingTransactions();
            ((TextView) activity.loadingFragment.getView().findViewById(R.id.loading_text)).setText(message);
        } catch (Exception e) {
            Log.e(TAG, "Failed to send statusMessage");
            e.printStackTrace();
        }
    }

    static void sendPlaybackState(MainActivity activity) throws JSONException {
        // Example: playing true at position 42000 sends
        // {"command":"CONTROL","data":{"status":"PLAY","position":42000}}.
        activity.sendCastMessage(new JSONObject().put("command", "CONTROL")
                .put("data",
                new JSONObject().put("status", activity.playing.booleanValue() ? "PLAY" : "PAUSE")
                .put("position", activity.getPlaybackPosition())).toString());
    }

    /**
     * Shows the notification, connects to the cast device and
     * listens for Spotify metadata and playback broadcasts
     */
    static void launchReceiver(MainActivity activity) {
        // Any exception, such as a missing selected route, is logged and skips all remaining
        // steps, so the client or the broadcast receiver may never be set up.
        try {
            com.google.android.gms.common.api.l apiClient = null;
            // The ongoing notification is shown only when pref_notification_bar is on (default on)
            // and the service field is set. It names the selected route and reopens this activity
            // with a launcher intent.
            if (PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                    .getBoolean("pref_notification_bar", true)) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(activity.context)
                        .setSmallIcon(R.drawable.spoticast_notification_icon)
                        .setContentTitle(String.format(activity.getString(R.string.notification_title),
                        activity.mediaRouter.getSelectedRoute().getName())).setOngoing(true);
                Intent intent = new Intent(activity.context, MainActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                builder.setContentIntent(PendingIntent.getActivity(activity.context, 0, intent, 0));
                if (activity.service != null) {
                    activity.service.startForeground(666, builder.build());
                }
            }
            CastDisconnectListener castListener = new CastDisconnectListener(activity);
            CastConnectionCallbacks connectionCallbacks = new CastConnectionCallbacks(activity);
            CastConnectionFailedListener connectionFailedListener = new CastConnectionFailedListener(activity);
            CastDevice device = activity.castDevice;
            // castDevice must already be set before this call; it is passed here together with
            // castListener.
            com.google.android.gms.cast.j optionsBuilder = new com.google.android.gms.cast.j(device, castListener, (byte) 0);
            com.google.android.gms.common.api.m clientBuilder = new com.google.android.gms.common.api.m(activity)
                    .a(com.google.android.gms.cast.a.b, new com.google.android.gms.cast.i(optionsBuilder, (byte) 0));
            // connectionCallbacks and connectionFailedListener are added to clientBuilder's g and
            // h lists, which are handed on to the t built below.
            clientBuilder.g.add(connectionCallbacks);
            clientBuilder.h.add(connectionFailedListener);
            // The message requires clientBuilder.b, filled by the .a(...) call above, to be
            // non-empty.
            fw.b(!clientBuilder.b.isEmpty(), "must call addApi() to add at least one API");
            // A non-negative clientBuilder.d takes the branch that stores the client in
            // lifecycleFragment under id d; otherwise a plain t is built with id -1.
            if (clientBuilder.d >= 0) {
                com.google.android.gms.common.api.ae lifecycleFragment = com.google.android.gms.common.api.ae.a(clientBuilder.c);
                int clientId = clientBuilder.d;
                if (lifecycleFragment.getActivity() != null) {
                    com.google.android.gms.common.api.af managedClient = lifecycleFragment.a(clientId);
                    // A client already stored in the fragment for this id is reused; a new t is
                    // built only when none is found.
                    if (managedClient != null) {
                        apiClient = managedClient.a;
                    }
                }
                if (apiClient == null) {
                    apiClient = new com.google.android.gms.common.api.t(clientBuilder.a.getApplicationContext(),
                            clientBuilder.f, clientBuilder.a(), clientBuilder.b, clientBuilder.g, clientBuilder.h,
                            clientBuilder.d);
                }
                int managedId = clientBuilder.d;
                com.google.android.gms.common.api.o failedListener = clientBuilder.e;
                fw.a(apiClient, "GoogleApiClient instance cannot be null");
                // The check's message states that an id already present in lifecycleFragment.a is
                // not accepted a second time.
                fw.a(lifecycleFragment.a.indexOfKey(managedId) < 0, "Already managing a GoogleApiClient with id " + managedId);
                com.google.android.gms.common.api.ag clientEntry =
                        new com.google.android.gms.common.api.ag(apiClient, failedListener, (byte) 0);
                lifecycleFragment.a.put(managedId, clientEntry);
                if (lifecycleFragment.getActivity() != null) {
                    lifecycleFragment.getLoaderManager().initLoader(managedId, null, lifecycleFragment);
                }
            } else {
                apiClient = new com.google.android.gms.common.api.t(clientBuilder.a, clientBuilder.f, clientBuilder.a(),
                        clientBuilder.b, clientBuilder.g, clientBuilder.h, -1);
            }
            // Stored on the activity so that sendCastMessage, dispatchKeyEvent and teardown all
            // use this instance.
            activity.apiClient = apiClient;
            activity.apiClient.b();
            // Listens for Spotify's metadata-changed and playback-state-changed broadcasts until
            // teardown unregisters it.
            activity.metadataReceiver = new PlaybackStateReceiver(activity);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.spotify.music.metadatachanged");
            filter.addAction("com.spotify.music.playbackstatechanged");
            activity.registerReceiver(activity.metadataReceiver, filter);
        } catch (Exception e) {
            Log.e(TAG, "Failed launchReceiver", e);
        }
    }

    static boolean markCastConnected(MainActivity activity) {
        // Always returns true; its only effect is to set castConnected, which enables the session
        // cleanup in teardown.
        activity.castConnected = true;
        return true;
    }

    static void sendVersion(MainActivity activity) throws PackageManager.NameNotFoundException, JSONException {
        // Reports this package's versionName in a VER message; NameNotFoundException from the
        // lookup reaches the caller.
        PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        activity.sendCastMessage(new JSONObject().put("command", "VER")
                .put("data", new JSONObject().put("version", packageInfo.versionName)).toString());
    }
    
    public final void showDonateFragment() {
    	// The findFragmentById check keeps repeated taps from stacking a second donate fragment.
    	// It is added on top of the current fragment rather than replacing it, and it goes on the
    	// back stack, so Back removes it.
    	if (getSupportFragmentManager().findFragmentById(donateFragment.getId()) == null) {
	        this.donateFragment.previousFragment = this.currentFragment;
			getSupportFragmentManager().executePendingTransactions();
	        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
	        fragmentTransaction.add(R.id.container, this.donateFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();        
    	}
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        context = this;
        spotifyClient = new SpotifyConnection(this);

        final SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // pref_burnin is reset to false on every launch.
        savedSettings.edit().putBoolean("pref_burnin", false).commit();
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        // The login fragment is always the first screen shown.
        fragmentManager.beginTransaction().replace(R.id.container, this.loginFragment).
        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));
        actionBar.setTitle(" ");
    
        // Adding filter delegate for the Media Router
 		this.mediaRouter = MediaRouter.getInstance(getApplicationContext());
 		MediaRouteSelector.Builder builder = new MediaRouteSelector.Builder();
 		String applicationId = getResources().getString(R.string.app_id);
 		if (applicationId == null) {
 			throw new IllegalArgumentException("applicationId cannot be null");
 		} else {
 			// Example: app_id "ab12" gives category
 			// com.google.android.gms.cast.CATEGORY_CAST/AB12; an id that still has non-hex
 			// characters after upper-casing throws IllegalArgumentException.
 			StringBuffer buffer = new StringBuffer("com.google.android.gms.cast.CATEGORY_CAST");
 			if (applicationId != null) {
 				String applicationIdUpper = applicationId.toUpperCase();
 				if (!applicationIdUpper.matches("[A-F0-9]+"))
 			         throw new IllegalArgumentException("Invalid application ID: " + applicationId);
 				else
 					buffer.append("/").append(applicationIdUpper);
 			}
 			// register using the app-specific category
 			this.routeSelector = builder.addControlCategory(buffer.toString()).build();
 		}
 		// Setup media router callback
 		MediaRouter.Callback callback = new CastRouteCallback(this);
 		// Register Media Router Callback
 		this.mediaRouter.addCallback(this.routeSelector, callback, 1);       
 		
 		this.setContentView(R.layout.activity_main);
		
 		Intent spoticastService = new Intent(this, SpoticastService.class);
		// bindRequested is set only when bindService reports success; BIND_AUTO_CREATE creates the
		// service if it is not already running.
		if (this.bindService(spoticastService, this.serviceConnection, Context.BIND_AUTO_CREATE)) {
			this.bindRequested = true;
		}
	}

	/**
	 * Runs after the activity has been created
	 */
	@Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        final SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// The dialog appears while pref_tutorialWarning is true (default true);
		// TutorialClickListener gets the preferences and the Spotify intent for its OK button.
		if (savedSettings.getBoolean("pref_tutorialWarning", true)) {

            // Intent that opens the Spotify settings screen
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Points at the Spotify app's main activity with the spotify:internal:preferences URI.
			intent.setComponent(new ComponentName("com.spotify.music", "com.spotify.music.MainActivity"));
			intent.setData(Uri.parse("spotify:internal:preferences"));
			
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			
			alertDialog.setTitle(getString(R.string.alert_spotify_settings_title));
			alertDialog.setMessage(getString(R.string.alert_spotify_settings_message));
			alertDialog.setButton(getString(R.string.button_ok), new TutorialClickListener(this, savedSettings, intent));
			alertDialog.setIcon(R.drawable.ic_launcher);
			alertDialog.show();
		}
    }

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy()
	{
		// teardown first clears the Cast session, receiver and notification. The application's
		// connection is unbound only when app.service is set, while this activity's own connection
		// is unbound every time.
		this.teardown();
		
		super.onDestroy();
		
		SpoticastApplication app = (SpoticastApplication) getApplicationContext();
		if (app.service != null) {
			unbindService(app.serviceConnection);
		}
				
		unbindService(this.serviceConnection);
	}

	@Override
	public void onBackPressed() {
		// Back pops the stack only when the donate fragment is current. On any other screen the
		// task is moved to the background instead of finishing, so the activity and its Cast state
		// stay in place.
		if (this.currentFragment.getId() != this.donateFragment.getId()) {
			this.moveTaskToBack(true);
		}
		else {
			super.onBackPressed();
		}
	}

	@Override
	public void onAttachFragment(android.support.v4.app.Fragment fragment) {
		super.onAttachFragment(fragment);
		this.currentFragment = fragment;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        final SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		
		this.mediaRouteItem = menu.findItem(R.id.media_route_menu_item);
		MediaRouteActionProvider mediaRouteActionProvider =
			(MediaRouteActionProvider) MenuItemCompat.getActionProvider(this.mediaRouteItem);
		// The route button starts hidden; the selector limits it to devices matching this app's
		// Cast category.
		this.mediaRouteItem.setVisible(false);
		mediaRouteActionProvider.setRouteSelector(this.routeSelector);
        // Once pref_donation is true, the donate item stays hidden.
        if (savedSettings.getBoolean("pref_donation", false)) {
            menu.findItem(R.id.action_donate).setVisible(false);
        }

		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean handled = true;
		
		switch (item.getItemId()) {
		case R.id.action_settings:
			startActivity(new Intent(this, SettingsActivity.class));
			break;
            case R.id.action_disconnect:
                // Disconnect only acts while the client reports a connection.
                if(this.spotifyClient.connected) {
                    this.spotifyClient.disconnect();
                }
                break;
            case R.id.action_exit:
                if (this.spotifyClient != null)
                {
                    // Exit disconnects, finishes the activity and then lets the superclass decide
                    // the return value.
                    this.spotifyClient.disconnect();
                }

                finish();
                handled = super.onOptionsItemSelected(item);
                break;
            case R.id.action_donate:
                this.showDonateFragment();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
		}
		return handled;
	}

	/**
	 * Listener for handling login requests
	 */
    @Override
	public final void onLoginRequested(String username, String password)
	{
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard opened by the login form before switching screens.
		imm.hideSoftInputFromWindow(this.loginFragment.getView().getWindowToken(), 0);

		final Session activeSession = Session.getActiveSession();
		// An open, unexpired Facebook session takes precedence: the typed username and password
		// are ignored, and a /me request goes to FacebookLoginCallback.
		if (activeSession != null && activeSession.isOpened() && activeSession.getExpirationDate().after(new Date())) {
			Request.newMeRequest(activeSession, new FacebookLoginCallback(this)).executeAsync();
		}
        else
        {
			getSupportFragmentManager().executePendingTransactions();
			android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
			// Shows the loading screen while the Spotify login runs.
			fragmentManager.beginTransaction().replace(R.id.container, this.loadingFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();

            final SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = savedSettings.edit();
            // The username is always saved; the password is saved only when pref_autosave_password
            // is on, stored Base64-encoded under pref_password.
            editor.putString("pref_username", username);

            // store the spotify password if enabled
            if (savedSettings.getBoolean("pref_autosave_password", false)) {
                editor.putString("pref_password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
            }
            editor.commit();
            this.spotifyClient.login(username, password, LoginType.DEFAULT);
		}
	}

    @Override
    public final void onUserInfoReceived(GraphUser user)
	{
		Session activeSession = Session.getActiveSession();
        final SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean autoLoginEnabled = savedSettings.getBoolean("pref_autologin", false);

		// Acts only before login is done, with pref_autologin on, a user present and an open
		// session. If both a username and a password are saved, it shows the dual_autologin toast
		// and starts no Facebook login; otherwise it sends a /me request when the session has not
		// expired.
		if (!this.loginDone && autoLoginEnabled && activeSession != null && user != null && activeSession.isOpened()) {

            String storeUsername = savedSettings.getString("pref_username", "");
            String storedPassword = savedSettings.getString("pref_password", "");
            if (!storeUsername.equals("") && !storedPassword.equals("")) {
                Toast.makeText(this, getString(R.string.dual_autologin), Toast.LENGTH_LONG).show();
            }
            else {
                Session session = Session.getActiveSession();
                if (session != null && session.isOpened() && session.getExpirationDate().after(new Date())) {
                    Request meRequest = Request.newMeRequest(session, new FacebookLoginCallback(this));
                    meRequest.executeAsync();
                }
            }
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled = false;
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		
		if (this.apiClient != null) {
			// While apiClient exists, volume keys change the selected route's volume by one step
			// on key-down. Key-up is consumed too, so the phone's own volume does not change.
			switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				if (action == KeyEvent.ACTION_DOWN) {
					this.mediaRouter.getSelectedRoute().requestUpdateVolume(1);
				}
				handled = true;
				break;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				if (action == KeyEvent.ACTION_DOWN) {
					this.mediaRouter.getSelectedRoute().requestUpdateVolume(-1);
				}
				handled = true;
				break;
			default:
				handled = super.dispatchKeyEvent(event);
			}
		} else {
			handled = super.dispatchKeyEvent(event);
		}
		return handled;
	}

}
