/*
 * Robolectric tests of the Settings, Improve and other secondary screens, judged by what they
 * leave behind: stored switch state, a posted or cancelled notification, a mail chooser intent and
 * finished activities. Intents are read with MainActivityTest's nextStarted, which takes them in
 * the order they were started.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import static com.briremex.vpn_ghost.ghost_free_vpn.MainActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;

import com.briremex.neurovpn.R;
import com.briremex.vpn_ghost.ghost_free_vpn.SpeedTest.SpeedTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void settingsSwitchPostsAndCancelsSpeedNotification() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        Switch toggle = settings.findViewById(R.id.switch2);
        // Turning the switch on stores "enabled" under status2 and posts the speed notification
        // with id 0.
        toggle.setChecked(true);
        assertEquals("enabled", app.getSharedPreferences("Switch_Status", Context.MODE_PRIVATE).getString("status2", null));
        Notification notification = shadowOf(manager).getNotification(0);
        // Applying the notification's RemoteViews into a throwaway parent yields live views, so
        // clicking imgSpeed fires its pending intent, which must open SpeedTest.
        notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.imgSpeed).performClick();
        assertEquals(SpeedTest.class.getName(), nextStarted().getComponent().getClassName());

        Settings again = Robolectric.buildActivity(Settings.class).setup().get();
        // A new Settings screen reads status2 back, so the switch comes up already on.
        assertTrue(((Switch) again.findViewById(R.id.switch2)).isChecked());
        ((Switch) again.findViewById(R.id.switch2)).setChecked(false);
        // Turning it off stores "disabled" and cancels notification 0, so it can no longer be
        // found.
        assertEquals("disabled", app.getSharedPreferences("Switch_Status", Context.MODE_PRIVATE).getString("status2", null));
        assertNull(shadowOf(manager).getNotification(0));
    }

    @Test
    public void improveMailsTickedMessagesAndText() {
        Improve improve = Robolectric.buildActivity(Improve.class).setup().get();
        ((CheckBox) improve.findViewById(R.id.cb1)).setChecked(true);
        ((CheckBox) improve.findViewById(R.id.cb3)).setChecked(true);
        EditText field = improve.findViewById(R.id.edtEmail);
        field.setText("More servers please");
        improve.btnSendEmailImprove(null);

        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        // The body holds the texts of the ticked options, cb1's and cb3's, one newline apart, then
        // three newlines and the typed text.
        String expected = improve.getString(R.string.improve_m1) + "\n" + improve.getString(R.string.improve_m3)
                + "\n\n\nMore servers please";
        assertEquals(expected, mail.getStringExtra(Intent.EXTRA_TEXT));
        // Sending also clears the text field.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void backButtonsLeaveTheirScreens() {
        // Countries is opened from the intent the main screen starts, as CountriesTest does.
        MainActivityTest.main().countries(null);
        Countries countries = Robolectric.buildActivity(Countries.class, nextStarted()).setup().get();
        countries.btnback(null);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.btnback(null);
        Improve improve = Robolectric.buildActivity(Improve.class).setup().get();
        improve.btnback(null);
        Disconnected disconnected = Robolectric.buildActivity(Disconnected.class).setup().get();
        disconnected.btnback(null);
        for (Activity screen : new Activity[]{countries, settings, improve, disconnected}) {
            // The class name labels a failing assertion with the screen that did not finish.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        // The first intent left in the queue after the one that opened Countries must open
        // MainActivity, so at least one back button returns to the main screen.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
