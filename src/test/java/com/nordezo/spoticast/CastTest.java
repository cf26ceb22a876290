/*
 * Checks the casting flow on top of AppHarness by reading what the receiver got on the app's
 * namespace, along with the music volume, the foreground notification and the screen and mute
 * checkboxes. Receiver traffic is JSON with a command and its data: sent() and awaitMeta pick
 * messages out by command, and receiverSays plays the receiver's side. Most tests start from
 * castingWithVolume, and the cast endings are checked through assertTearsDown.
 */
package com.nordezo.spoticast;

import static android.media.AudioManager.STREAM_MUSIC;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.media.MediaRouter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastTest extends AppHarness {
    /**
     * The first track the tests play; its META reports the title First Light.
     */
    private static final String PLAIN = "spotify:track:0PlainTrack00000000001";

    /**
     * Fixing the music stream at 9 before casting gives muting and teardown a known level to
     * return to.
     */
    private void castingWithVolume() throws Exception {
        launch();
        login();
        audio().setStreamVolume(STREAM_MUSIC, 9, 0);
        castToDevice();
    }

    private AudioManager audio() {
        return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    private CheckBox box(int id) {
        return (CheckBox) activity.findViewById(id);
    }

    private void pressCast() {
        MenuItemCompat.getActionView(activity.mediaRouteItem).performClick();
        idle();
    }

    /**
     * Collects the data of each message whose command matches, in the order received; a message
     * without a command string would throw.
     */
    private List<JSONObject> sent(String command) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (String message : received()) {
            JSONObject json = new JSONObject(message);
            if (json.getString("command").equals(command)) {
                found.add(json.getJSONObject("data"));
            }
        }
        return found;
    }

    /**
     * Waits for exactly count META messages. The lambda wraps checked exceptions in AssertionError
     * because BooleanSupplier cannot throw them.
     */
    private void awaitMeta(int count) throws InterruptedException {
        waitFor(count + " META", () -> {
            try {
                return sent("META").size() == count;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Sends a message from the device side on the app's namespace, as the receiver would.
     */
    private void receiverSays(String message) {
        device().sendMessage(app.getString(R.string.namespace), message);
        idle();
    }

    /**
     * Muting first drops the stream to 0, so the final check of 9 shows the ending put the volume
     * back. The same ending must also drop the client, the foreground state, the screen box and
     * the mute box.
     */
    private void assertTearsDown(Runnable cause) throws Exception {
        box(R.id.toggleMute).performClick();
        assertEquals(0, audio().getStreamVolume(STREAM_MUSIC));
        cause.run();
        waitFor("teardown", () -> activity.apiClient == null);
        assertTrue(shadowOf(activity.service).isForegroundStopped());
        assertEquals(View.GONE, box(R.id.toggleScreen).getVisibility());
        assertFalse(box(R.id.toggleMute).isChecked());
        assertEquals(9, audio().getStreamVolume(STREAM_MUSIC));
    }

    /**
     * With default preferences the first and only message is VER, carrying the installed
     * versionName, and no other activity is started.
     */
    @Test
    public void castButtonLaunchesReceiverAndShowsControls() throws Exception {
        castingWithVolume();
        assertEquals(app.getString(R.string.app_id), device().runningApp());
        assertEquals(1, received().size());
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                sent("VER").get(0).getString("version"));
        Notification notification = shadowOf(activity.service).getLastForegroundNotification();
        assertTrue(notification.extras.getString(Notification.EXTRA_TITLE).contains("Cast device"));
        assertFalse(shadowOf(activity.service).isForegroundStopped());
        assertEquals(View.VISIBLE, box(R.id.toggleScreen).getVisibility());
        assertFalse(box(R.id.toggleMute).isChecked());
        assertEquals(9, audio().getStreamVolume(STREAM_MUSIC));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * pref_automute mutes the stream on cast and checks the mute box, and pref_autolaunch starts
     * an activity in the Spotify package. Turning off pref_notification_bar leaves no foreground
     * notification.
     */
    @Test
    public void castPreferencesMuteLaunchSpotifyAndDropNotification() throws Exception {
        prefs().edit().putBoolean("pref_automute", true).putBoolean("pref_autolaunch", true)
                .putBoolean("pref_notification_bar", false).commit();
        castingWithVolume();
        assertEquals(0, audio().getStreamVolume(STREAM_MUSIC));
        assertTrue(box(R.id.toggleMute).isChecked());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.getString(R.string.spotify_package), started.getComponent().getPackageName());
        assertNull(shadowOf(activity.service).getLastForegroundNotification());
        box(R.id.toggleMute).performClick();
        assertEquals(9, audio().getStreamVolume(STREAM_MUSIC));
    }

    /**
     * After two tracks and a fresh cast, the third META repeats the last track played, Second
     * Wind, not the first.
     */
    @Test
    public void castingAgainReplaysCurrentTrack() throws Exception {
        castingWithVolume();
        playTrack(PLAIN);
        playTrack("spotify:track:0SecondTrack0000000002");
        awaitMeta(2);
        pressCast();
        castToDevice();
        awaitMeta(3);
        assertEquals("Second Wind", sent("META").get(2).getString("track"));
    }

    /**
     * Uses the app's own broadcast dispatch instead of broadcast(). The control data mirrors the
     * extras: playing true gives PLAY at 42000, and false gives PAUSE at 43000.
     */
    @Test
    public void playbackStateSendsControl() throws Exception {
        castingWithVolume();
        app.sendBroadcast(new Intent("com.spotify.music.playbackstatechanged")
                .putExtra("playing", true).putExtra("playbackPosition", 42000));
        idle();
        assertEquals("{\"status\":\"PLAY\",\"position\":42000}", lastMessage().getJSONObject("data").toString());
        app.sendBroadcast(new Intent("com.spotify.music.playbackstatechanged")
                .putExtra("playing", false).putExtra("playbackPosition", 43000));
        idle();
        assertEquals("{\"status\":\"PAUSE\",\"position\":43000}", lastMessage().getJSONObject("data").toString());
    }

    /**
     * Each click on toggleScreen sends one STATUS with option BURNIN: value 1 when checked, then 0
     * when unchecked again.
     */
    @Test
    public void burninBoxSendsStatus() throws Exception {
        castingWithVolume();
        box(R.id.toggleScreen).performClick();
        idle();
        assertEquals("{\"command\":\"STATUS\",\"data\":{\"option\":\"BURNIN\",\"value\":1}}", lastMessage().toString());
        box(R.id.toggleScreen).performClick();
        idle();
        assertEquals(0, sent("STATUS").get(1).getInt("value"));
    }

    /**
     * A ready message sends nothing back, while trackLost resends META for the current track.
     */
    @Test
    public void receiverTrackLostReloadsCurrentTrack() throws Exception {
        castingWithVolume();
        playTrack(PLAIN);
        awaitMeta(1);
        int count = received().size();
        receiverSays("ready");
        assertEquals(count, received().size());
        receiverSays("trackLost");
        awaitMeta(2);
        assertEquals("First Light", sent("META").get(1).getString("track"));
    }

    /**
     * Before casting, a press leaves the route at 10. While casting, each press moves it by one:
     * 10, 11, 10, 9.
     */
    @Test
    public void volumeKeysChangeRouteVolumeOnlyWhileCasting() throws Exception {
        launch();
        login();
        MediaRouter router = MediaRouter.getInstance(app);
        press(KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(10, router.getSelectedRoute().getVolume());
        castToDevice();
        press(KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(11, router.getSelectedRoute().getVolume());
        press(KeyEvent.KEYCODE_VOLUME_DOWN);
        press(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(9, router.getSelectedRoute().getVolume());
    }

    /**
     * Sends both key down and key up, as a real press would.
     */
    private void press(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * Runs four endings in turn: a refused launch, pressing cast again, the receiver app stopping
     * and a failed connection. The stream stays at 9 throughout because each teardown restores it,
     * so each round's final check still expects 9.
     */
    @Test
    public void everyEndingTearsDown() throws Exception {
        launch();
        login();
        audio().setStreamVolume(STREAM_MUSIC, 9, 0);
        assertTearsDown(() -> {
            device().refuseNextLaunch();
            pressCast();
        });
        MediaRouter.getInstance(app).unselect(0);
        castToDevice();
        assertTearsDown(this::pressCast);
        assertNull(device().runningApp());
        castToDevice();
        assertTearsDown(() -> device().stopApp());
        MediaRouter.getInstance(app).unselect(0);
        castToDevice();
        assertTearsDown(() -> device().failConnection());
    }

    /**
     * A suspend followed by a resume keeps the channel usable, shown by trackLost still producing
     * a second META. Stopping the app while suspended ends the cast instead.
     */
    @Test
    public void suspendedConnectionReregistersChannelOrTearsDown() throws Exception {
        castingWithVolume();
        playTrack(PLAIN);
        awaitMeta(1);
        device().suspendConnection();
        idle();
        device().resumeConnection();
        idle();
        receiverSays("trackLost");
        awaitMeta(2);
        assertTearsDown(() -> {
            device().suspendConnection();
            idle();
            device().stopApp();
            device().resumeConnection();
        });
    }
}
