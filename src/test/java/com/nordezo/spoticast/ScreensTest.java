/*
 * Robolectric tests of the app's screens: the login screen restoring saved credentials and menu
 * items, the first-start dialog that leads to Spotify's settings, and the settings switch for
 * saving passwords. They also cover the donation screen with back-button handling, and the
 * tutorial showcase over the loading logo. The helpers read Robolectric shadow state: the next
 * started activity's intent, the options menu and the latest alert dialog. Tests then check the
 * preferences each flow leaves behind.
 */
package com.nordezo.spoticast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.c.view.anchor.ViewAnchor;
import com.github.amlcurran.showcaseview.ShowcaseView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppHarness {

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric removes the intent it returns from its queue and returns null when none is left,
     * which the tutorial test relies on.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private Menu menu() {
        return shadowOf(activity).getOptionsMenu();
    }

    /**
     * Builds a fresh MainActivity through its full setup lifecycle and replaces the field, so a
     * second call acts as a second app start sharing the same preferences.
     */
    private MainActivity firstStart() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Requires that a dialog was shown; otherwise getLatestAlertDialog gives null and the click
     * fails.
     */
    private static void pressOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Consumes the next started intent, checks that it targets SettingsActivity, and builds that
     * activity from it.
     */
    private SettingsActivity openSettings() {
        Intent intent = next();
        assertEquals(new ComponentName(app, SettingsActivity.class), intent.getComponent());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();
        return settings;
    }

    /**
     * Every adapter item is cast to Preference. Each item whose key matches is clicked by
     * position, and a missing key clicks nothing.
     */
    private static void tap(SettingsActivity settings, String key) {
        ListView list = settings.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(null, i, i);
            }
        }
        idle();
    }

    @Test
    public void startShowsLoginScreenWithSavedLoginAndMenu() {
        // With autosave on, the base64-stored password is decoded back into the field.
        prefs().edit().putString("pref_username", "alice").putBoolean("pref_autosave_password", true)
                .putString("pref_password", Base64.encodeToString("alicepass".getBytes(), Base64.DEFAULT)).commit();
        launch();
        assertEquals("alice", text(R.id.username));
        assertEquals("alicepass", text(R.id.password));
        assertNotNull(activity.service);
        for (int id : new int[] {R.id.action_settings, R.id.action_disconnect, R.id.action_exit, R.id.action_donate}) {
            assertTrue(menu().findItem(id).isVisible());
        }
        // The cast item stays hidden until a login succeeds.
        assertFalse(activity.mediaRouteItem.isVisible());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void passwordStaysEmptyWithoutSavingAndDonateHidesAfterDonation() {
        // Without pref_autosave_password the stored password is not shown. pref_donation hides
        // both the donate menu item and, after connecting, the donate button.
        prefs().edit().putString("pref_password", Base64.encodeToString("alicepass".getBytes(), Base64.DEFAULT))
                .putBoolean("pref_donation", true).commit();
        launch();
        assertEquals("", text(R.id.password));
        assertFalse(menu().findItem(R.id.action_donate).isVisible());
        typeAndConnect("alice", "alicepass");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.buttonDonate).getVisibility());
    }

    @Test
    public void firstStartOpensSpotifySettingsOnce() {
        firstStart();
        assertEquals(app.getString(R.string.alert_spotify_settings_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        pressOk();
        // Confirming the dialog clears pref_tutorialWarning and starts Spotify's main activity on
        // its preferences URI.
        assertFalse(prefs().getBoolean("pref_tutorialWarning", true));
        Intent settings = next();
        assertEquals(new ComponentName("com.spotify.music", "com.spotify.music.MainActivity"), settings.getComponent());
        assertEquals(Uri.parse("spotify:internal:preferences"), settings.getData());
        // The dialog history is reset so the second start can show that no new dialog appears
        // while the flag stays false.
        ShadowAlertDialog.reset();
        firstStart();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void firstStartWithoutSpotifyToasts() {
        // Unresolvable intents now fail, as if Spotify were not installed; the flag is still
        // cleared.
        shadowOf(app).checkActivities(true);
        firstStart();
        pressOk();
        assertEquals(app.getString(R.string.spotify_not_installed), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("pref_tutorialWarning", true));
    }

    @Test
    public void settingsWarnOnPasswordSavingAndClearPasswordWhenOff() {
        launch();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = openSettings();
        // The settings list holds 7 preferences.
        assertEquals(7, settings.getListView().getAdapter().getCount());
        // Turning autosave on shows the warning dialog, and the connect that follows stores the
        // password in base64. Turning it off again stores an empty password.
        tap(settings, "pref_autosave_password");
        assertEquals(app.getString(R.string.password_warning_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        typeAndConnect("alice", "alicepass");
        assertEquals("alicepass", new String(Base64.decode(prefs().getString("pref_password", ""), Base64.DEFAULT)));
        activity.findViewById(R.id.buttonSettings).performClick();
        settings = openSettings();
        tap(settings, "pref_autosave_password");
        assertFalse(prefs().getBoolean("pref_autosave_password", true));
        assertEquals("", prefs().getString("pref_password", null));
    }

    @Test
    public void donateOpensPaypalAndBackReturnsThenLeavesApp() throws Exception {
        launch();
        shadowOf(activity).clickMenuItem(R.id.action_donate);
        idle();
        activity.findViewById(R.id.button_donate_paypal).performClick();
        Intent paypal = next();
        assertEquals(Intent.ACTION_VIEW, paypal.getAction());
        assertEquals(Uri.parse(app.getString(R.string.donate_url)), paypal.getData());
        // Back from the donation screen returns to the login screen without moving the task to the
        // back.
        activity.onBackPressed();
        idle();
        assertNull(activity.findViewById(R.id.button_donate_paypal));
        assertNotNull(activity.findViewById(R.id.buttonConnect));
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        login();
        activity.findViewById(R.id.buttonDonate).performClick();
        idle();
        assertNotNull(activity.findViewById(R.id.button_donate_paypal));
        // After login the donation screen hides the cast item and back restores it. Only a second
        // back moves the task to the back, and the activity does not finish.
        assertFalse(activity.mediaRouteItem.isVisible());
        activity.onBackPressed();
        idle();
        assertNull(activity.findViewById(R.id.button_donate_paypal));
        assertTrue(activity.mediaRouteItem.isVisible());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tutorialShowcaseOnLogoDismissedByTapThenLogoLaunchesSpotify() throws Exception {
        launch();
        login();
        castToDevice();
        ShowcaseView showcase = activity.showcaseView;
        View logo = activity.findViewById(R.id.loadingLogo);
        assertTrue(showcase.isShowing());
        // The showcase is centred on the logo's anchor point.
        Point centre = new ViewAnchor(logo).getPoint();
        assertEquals(centre.x, showcase.getShowcaseX());
        assertEquals(centre.y, showcase.getShowcaseY());

        logo.performClick();
        // Two seconds of idling let the dismissal finish. The tap clears pref_tutorial and starts
        // no activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(showcase.isShowing());
        assertFalse(prefs().getBoolean("pref_tutorial", true));
        assertNull(next());
        // After unselecting and casting again, the showcase stays hidden because pref_tutorial is
        // now false.
        activity.mediaRouter.unselect(0);
        castToDevice();
        assertFalse(showcase.isShowing());

        // With the tutorial done, a logo tap starts the Spotify component named in the resources.
        logo.performClick();
        assertEquals(new ComponentName(app.getString(R.string.spotify_package), app.getString(R.string.spotify_activity)),
                next().getComponent());
    }
}
