/*
 * End-to-end tests of logging in to Spotify and casting. The activity logs in to the access point
 * and selects a cast device. Each playTrack broadcast should then produce a META message, with
 * names, duration, image id and stream URI, or a TRACKERROR message, both read back through
 * received(). Tests also send sp/track_end directly to see which listen ids the app left open or
 * ended.
 */
package com.nordezo.spoticast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpotifyLoginTest extends AppHarness {
    private static final String FIRST = "spotify:track:0PlainTrack00000000001";
    private static final String SECOND = "spotify:track:0SecondTrack0000000002";

    private String loadingText() {
        return ((TextView) activity.findViewById(R.id.loading_text)).getText().toString();
    }

    /**
     * Launch, login and cast must all happen before a broadcast track yields META.
     */
    private void casting() throws InterruptedException {
        launch();
        login();
        castToDevice();
    }

    /** Broadcasts the track and returns the data of the next message with the command. */
    private JSONObject next(String command, String id) throws Exception {
        // Counting messages first lets the search skip everything received before this broadcast.
        int before = received().size();
        playTrack(id);
        waitFor(command, () -> received().stream().skip(before).anyMatch(m -> m.contains("\"" + command + "\"")));
        // The wait matched a substring, so each new message is parsed and its command compared
        // exactly. Null comes back if the text appeared only elsewhere in a message.
        for (String message : received().subList(before, received().size())) {
            JSONObject json = new JSONObject(message);
            if (json.getString("command").equals(command)) {
                return json.getJSONObject("data");
            }
        }
        return null;
    }

    private long count(String command) {
        // Substring count over every received message, including those from earlier broadcasts.
        return received().stream().filter(m -> m.contains("\"" + command + "\"")).count();
    }

    @Test
    public void connectSavesAccountAndLogsIn() throws Exception {
        // With autosave on, connecting saves the username and the base64 password. The loading
        // text shows connecting before the answer arrives.
        prefs().edit().putBoolean("pref_autosave_password", true).commit();
        launch();
        typeAndConnect("alice", "alicepass");
        assertEquals("alice", prefs().getString("pref_username", null));
        assertEquals("alicepass", new String(Base64.decode(prefs().getString("pref_password", ""), 0)));
        assertEquals(app.getString(R.string.status_connecting), loadingText());
        waitFor("login", () -> activity.spotifyClient.loggedIn);
        assertEquals("SE", activity.spotifyClient.config.getString("country"));
        assertEquals("premium", activity.spotifyClient.config.getString("catalogue"));
        assertTrue(activity.mediaRouteItem.isVisible());
    }

    @Test
    public void refusedLoginIsShownAndDisconnectAllowsRetry() throws Exception {
        launch();
        typeAndConnect("alice", "wrong");
        // Waits until the loading text changes. The refused password is not stored, and
        // disconnecting brings back the Connect button so a retry can log in.
        waitFor("refusal", () -> !loadingText().equals(app.getString(R.string.status_connecting)));
        assertEquals("Wrong password", loadingText());
        assertFalse(prefs().contains("pref_password"));
        assertFalse(activity.spotifyClient.loggedIn);
        assertFalse(activity.mediaRouteItem.isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_disconnect);
        idle();
        assertNotNull(activity.findViewById(R.id.buttonConnect));
        login();
        assertTrue(activity.mediaRouteItem.isVisible());
    }

    @Test
    public void playingTrackIsCastAndEndsThePreviousListen() throws Exception {
        casting();
        JSONObject first = next("META", FIRST);
        assertEquals("The Testers", first.getString("artist"));
        assertEquals("Morning", first.getString("album"));
        assertEquals("First Light", first.getString("track"));
        assertEquals(215000, first.getInt("duration"));
        assertEquals("34ed7dfd7223fa559326fe30845071613ae58c44", first.getString("imageId"));
        // The listen id is everything after the first "lid=" in the stream URI.
        String lid = first.getString("uri").split("lid=")[1];
        assertTrue(first.getString("uri").contains("/audio/mp3160/c4e8036a45a184f4d82a81dedb1248758d3d694d?"));

        // Replaying FIRST adds no META, since the count below stays 2, and SECOND gets a new
        // listen id.
        playTrack(FIRST);
        JSONObject second = next("META", SECOND);
        assertEquals("Second Wind", second.getString("track"));
        assertEquals("Mock Orchestra", second.getString("artist"));
        assertEquals(2, count("META"));
        assertNotEquals(lid, second.getString("uri").split("lid=")[1]);

        // The access point refuses to end a listen that the app already ended.
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        // The answer arrives on another thread, hence the AtomicReference and the wait.
        activity.spotifyClient.sendRequest("sp/track_end", new JSONArray().put(lid), answer::set);
        waitFor("track_end", () -> answer.get() != null);
        assertEquals(7, answer.get().getJSONArray("error").getInt(1));
    }

    @Test
    public void trackForbiddenInCountryPlaysItsAlternative() throws Exception {
        casting();
        // A track forbidden in SE is streamed from its alternative.
        JSONObject meta = next("META", "spotify:track:0ForbiddenSE0000000003");
        // META keeps the requested track's names; the stream is the alternative's MP3 file.
        assertEquals("Elsewhere", meta.getString("track"));
        assertTrue(meta.getString("uri").contains("/mp3160/a58f853ec6ed4e14c2c8c78c0543cdcbb698f444?"));
    }

    @Test
    public void tracksThatCannotBeFoundSendTrackError() throws Exception {
        casting();
        // The playing track's listen id is kept to check at the end that it is still open.
        String lid = next("META", FIRST).getString("uri").split("lid=")[1];
        String unplayable = "spotify:track:0Unplayable00000000005";
        // The error carries the requested URI and the account's country.
        JSONObject error = next("TRACKERROR", unplayable);
        assertEquals(unplayable, error.getString("trackId"));
        assertEquals("SE", error.getString("country"));

        String unknown = "spotify:track:0Unknown0000000000000007";
        assertEquals(unknown, next("TRACKERROR", unknown).getString("trackId"));
        // An unknown track also shows the ye_old_spotify_gods toast.
        assertEquals(app.getString(R.string.ye_old_spotify_gods), ShadowToast.getTextOfLatestToast());

        // A local-file URI is reported only as "spotify:local", without its path.
        assertEquals("spotify:local", next("TRACKERROR", "spotify:local:Artist:Album:Title:180").getString("trackId"));
        // Only FIRST produced a META.
        assertEquals(1, count("META"));

        // The failed lookups left the playing track's listen open.
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        activity.spotifyClient.sendRequest("sp/track_end", new JSONArray().put(lid), answer::set);
        waitFor("track_end", () -> answer.get() != null);
        assertFalse(answer.get().has("error"));
    }

    @Test
    public void trackWithoutMp3SendsTrackError() throws Exception {
        casting();
        // The error's trackId is a 32-digit hex id rather than the URI that was played.
        JSONObject error = next("TRACKERROR", "spotify:track:0OggOnly00000000000006");
        assertEquals("1aa2f47e75f4780628ddde06b9e10006", error.getString("trackId"));
        assertEquals(0, count("META"));
    }

    @Test
    public void disconnectAndExitEndTheSession() throws Exception {
        casting();
        // After disconnecting, a broadcast yields no message within the 300 ms sleep and idle.
        int before = received().size();
        shadowOf(activity).clickMenuItem(R.id.action_disconnect);
        idle();
        assertFalse(activity.spotifyClient.loggedIn);
        assertFalse(activity.mediaRouteItem.isVisible());
        playTrack(FIRST);
        Thread.sleep(300);
        idle();
        assertEquals(before, received().size());

        login();
        // Exit logs out and finishes the activity.
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        idle();
        assertFalse(activity.spotifyClient.loggedIn);
        assertTrue(activity.isFinishing());
    }
}
