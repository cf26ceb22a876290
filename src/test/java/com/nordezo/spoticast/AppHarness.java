package com.nordezo.spoticast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.widget.EditText;

import com.facebook.Session;
import com.google.android.gms.cast.CastDevice;
import com.spotify.accesspoint.AccessPoint;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Runs the app as it joins itself: the access point stand-in at the address in the app's settings,
 * the service bound as the system would bind it, and MainActivity driven through its views.
 */
public abstract class AppHarness {
    protected Application app;
    protected AccessPoint accessPoint;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        accessPoint = new AccessPoint(Integer.parseInt(app.getString(R.string.access_point).split(":")[1]));
        accessPoint.start();
        Session.setIdentity(null, null, null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SpoticastService.class),
                Robolectric.setupService(SpoticastService.class).onBind(null));
    }

    @After
    public void stopHost() throws Exception {
        accessPoint.stop();
    }

    protected SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** Starts the app past the first start's Spotify settings dialog. */
    protected MainActivity launch() {
        prefs().edit().putBoolean("pref_tutorialWarning", false).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while the socket threads work. */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected void typeAndConnect(String username, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.buttonConnect).performClick();
        idle();
    }

    protected void login() throws InterruptedException {
        typeAndConnect("alice", "alicepass");
        waitFor("login", () -> activity.spotifyClient.loggedIn);
    }

    /** Presses the cast button and waits until the receiver app's channel is open. */
    protected void castToDevice() throws InterruptedException {
        MenuItemCompat.getActionView(activity.mediaRouteItem).performClick();
        waitFor("channel", () -> activity.castChannel != null && !received().isEmpty());
    }

    /**
     * Delivers a Spotify broadcast to the receivers registered for it, with the registering activity as
     * their context, as Android does (Robolectric would hand them its ContextImpl).
     */
    protected void broadcast(String action, String extra, Object value) {
        Intent intent = new Intent(action);
        if (value instanceof String) {
            intent.putExtra(extra, (String) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(extra, (Boolean) value);
        }
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(action)) {
                wrapper.getBroadcastReceiver().onReceive(activity, intent);
            }
        }
        idle();
    }

    protected void playTrack(String id) {
        broadcast("com.spotify.music.metadatachanged", "id", id);
    }

    protected static CastDevice device() {
        return CastDevice.standIn();
    }

    protected List<String> received() {
        return device().received(app.getString(R.string.namespace));
    }

    protected JSONObject lastMessage() throws Exception {
        List<String> messages = received();
        return new JSONObject(messages.get(messages.size() - 1));
    }
}
