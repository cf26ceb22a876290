/*
 * Robolectric tests of the Facebook sign-in path. Each test seeds the autologin preference and a
 * Session identity with an expiry offset, launches the activity, and clicks the Facebook button.
 * The tests check when a click logs in as the linked account (country DK) and when it only hides
 * or shows the Spotify credential fields. They also cover refusal of an unlinked id and the field
 * state after the activity is recreated.
 */
package com.nordezo.spoticast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.facebook.Session;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest extends AppHarness {
    /**
     * The Facebook id the tests treat as linked; logging in through it yields country DK, where
     * typed-in accounts yield SE.
     */
    private static final String BOB = "100000000000001";

    /**
     * expiresIn is added to the current time in milliseconds, so a negative value gives an already
     * expired session. Preferences are committed before launch so the activity reads them when it
     * starts.
     */
    private void signIn(String id, long expiresIn, boolean autologin) {
        prefs().edit().putBoolean("pref_autologin", autologin).commit();
        Session.setIdentity(id, "fbtoken", new Date(System.currentTimeMillis() + expiresIn));
        launch();
    }

    private void clickFacebook() {
        // Idling runs the main-looper work the click posted, before any assertion reads the
        // screen.
        activity.findViewById(R.id.facebook_login).performClick();
        idle();
    }

    private int fieldsVisibility() {
        return activity.findViewById(R.id.spotify_login_fields).getVisibility();
    }

    @Test
    public void autologinLogsInAsLinkedAccount() throws Exception {
        // With autologin on, a single Facebook click logs in.
        signIn(BOB, 3600000, true);
        clickFacebook();
        waitFor("login", () -> activity.spotifyClient.loggedIn);
        assertEquals("DK", activity.spotifyClient.config.getString("country"));
        assertTrue(activity.mediaRouteItem.isVisible());
    }

    @Test
    public void sessionTogglesFieldsWithoutLoggingIn() {
        // With autologin off, each click only toggles the Spotify fields and starts no loading
        // screen.
        signIn(BOB, 3600000, false);
        clickFacebook();
        assertEquals(View.GONE, fieldsVisibility());
        assertFalse(activity.loadingFragment.isAdded());
        clickFacebook();
        assertEquals(View.VISIBLE, fieldsVisibility());

        // Autologin together with saved Spotify credentials makes the click show the
        // dual_autologin toast instead of logging in.
        prefs().edit().putBoolean("pref_autologin", true).putString("pref_username", "bob")
                .putString("pref_password", "Ym9icGFzcw==").commit();
        clickFacebook();
        assertEquals(app.getString(R.string.dual_autologin), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.loadingFragment.isAdded());
    }

    @Test
    public void connectWithOpenSessionLogsInThroughFacebook() throws Exception {
        signIn(BOB, 3600000, false);
        clickFacebook();
        // With an open session the typed credentials are not used: the login lands in DK and no
        // username is saved.
        typeAndConnect("alice", "alicepass");
        waitFor("login", () -> activity.spotifyClient.loggedIn);
        assertEquals("DK", activity.spotifyClient.config.getString("country"));
        assertEquals("", prefs().getString("pref_username", ""));
    }

    @Test
    public void facebookLogoutBeforeTheUserAnswerKeepsTheLoginScreen() throws Exception {
        signIn(BOB, 3600000, false);
        clickFacebook();
        // Facebook is clicked again after Connect but before any answer, which keeps the login
        // screen.
        activity.findViewById(R.id.buttonConnect).performClick();
        clickFacebook();
        assertFalse(activity.loadingFragment.isAdded());
        assertFalse(activity.spotifyClient.loggedIn);
    }

    @Test
    public void unlinkedFacebookIdIsRefused() throws Exception {
        signIn("100000000000999", 3600000, true);
        clickFacebook();
        waitFor("refusal", () -> "Unknown user".equals(
                ((TextView) activity.findViewById(R.id.loading_text)).getText().toString()));
        assertFalse(activity.spotifyClient.loggedIn);
    }

    @Test
    public void openSessionHidesFieldsOfNewLoginScreen() throws Exception {
        signIn(BOB, 3600000, false);
        clickFacebook();
        // recreate builds a new instance, so the field is reassigned. The still-open session keeps
        // the new screen's fields hidden.
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals(View.GONE, fieldsVisibility());

        // An expired session (-1000 ms) leaves the fields visible, and a normal login yields SE.
        signIn(BOB, -1000, false);
        clickFacebook();
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals(View.VISIBLE, fieldsVisibility());
        login();
        assertEquals("SE", activity.spotifyClient.config.getString("country"));
    }
}
