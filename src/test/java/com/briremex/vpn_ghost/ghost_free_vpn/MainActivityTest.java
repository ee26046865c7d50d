/*
 * Robolectric tests of the splash, the main screen and TimerService, plus static helpers that
 * CountriesTest and ScreensTest import. Time moves only through idle, which advances the main
 * looper's clock and runs what is due, including the answers the HydraSdk in stubs posts, so every
 * SDK result appears only after a test idles. A chosen country is set by writing Country_Info
 * preferences, and nextStarted takes intents off the app's queue of started activities one at a
 * time, so each call sees the next one.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.CaptivePortalErrorException;
import com.anchorfree.hydrasdk.exceptions.VPNException;
import com.briremex.neurovpn.R;
import com.briremex.vpn_ghost.ghost_free_vpn.SpeedTest.SpeedTest;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * idle(0) runs only what is already due; a larger value moves the clock and runs delayed tasks
     * too, such as the splash's 2000 ms wait.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent nextStarted() {
        // Removes and returns the oldest started intent not yet taken, or null when none is left;
        // calls that ignore the result just drop an intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void storeCountry(String code, String position) {
        // commit writes at once, so the screen built next already reads the code and row index,
        // under the same keys the country list stores.
        RuntimeEnvironment.getApplication().getSharedPreferences("Country_Info", Context.MODE_PRIVATE).edit()
                .putString("country", code).putString("position", position).commit();
    }

    /**
     * The view must be a TextView, or the cast fails.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the main screen up to resumed, then idles once so the SDK answers posted while it
     * starts up have run before the caller looks.
     */
    static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return activity;
    }

    @Test
    public void splashOpensMainAfterTwoSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        ImageView gif = splash.findViewById(R.id.giff);
        assertEquals(R.drawable.splash_fade, shadowOf(gif.getDrawable()).getCreatedFromResId());
        // 1999 ms leaves the splash running and one more millisecond starts MainActivity, pinning
        // the wait to exactly 2000 ms.
        idle(1999);
        assertFalse(splash.isFinishing());
        idle(1);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsStoredCountryOrSelectCountry() {
        // Preferences start empty in each test, so the placeholder shows; "mx" at row 19 then
        // matches Mexico's row in the country list.
        assertEquals("Select Country", text(main(), R.id.txtCountry));
        storeCountry("mx", "19");
        MainActivity activity = main();
        assertEquals("Mexico", text(activity, R.id.txtCountry));
        assertEquals(R.drawable.mexico, shadowOf(activity.flagView.getDrawable()).getCreatedFromResId());
        assertEquals("Ad", text(activity, R.id.adView));
    }

    @Test
    public void connectNeedsACountry() {
        main().btnConnect(null);
        idle(0);
        assertEquals("Select Country to Connect", ShadowToast.getTextOfLatestToast());
    }

    static MainActivity connect() {
        storeCountry("mx", "19");
        MainActivity activity = main();
        activity.btnConnect(null);
        // Read before idling: the stub's startVPN answers only from the main looper, so the screen
        // still shows the in-between state.
        assertEquals("Connecting...", text(activity, R.id.txtConnected));
        idle(0);
        return activity;
    }

    @Test
    public void connectShowsStatusTimerAndInterstitial() {
        MainActivity activity = connect();
        assertEquals("Connected", text(activity, R.id.txtConnected));
        assertEquals(R.drawable.disconnecticonn, shadowOf(activity.connectButton.getDrawable()).getCreatedFromResId());
        assertEquals("Interstitial ad", ShadowToast.getTextOfLatestToast());
        // Each tick is posted 1000 ms after the last one ran, and redrawing the text takes a few ms.
        idle(3500);
        // Three ticks fall within 3500 ms and a fourth would need 4000 ms plus drawing, so the
        // clock reads exactly 3 seconds.
        assertEquals("00:00:03", text(activity, R.id.txtTime));
    }

    @Test
    public void recreatedScreenRunsItsOwnTimer() {
        storeCountry("mx", "19");
        // The controller keeps hold of the first screen so recreate can tear it down and build a
        // new instance in its place.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().btnConnect(null);
        idle(1500);
        MainActivity again = controller.recreate().get();
        again.btnConnect(null);
        idle(1500);
        // Had the count carried over from the first screen, 3000 ms in all would show more than
        // one second; it restarts with the second press.
        assertEquals("00:00:01", text(again, R.id.txtTime));
    }

    @Test
    public void failedConnectSaysSoOnBothConnectPaths() {
        // "xx" is not among the stub's served countries, so startVPN fails with an
        // ApiHydraException that the screen shows as Unexpected error.
        storeCountry("xx", "19");
        MainActivity pressed = main();
        pressed.btnConnect(null);
        // The same extra the country list puts on its intent, so this screen connects as it
        // starts, without a press.
        Intent chosen = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("connecttt", 1);
        MainActivity started = Robolectric.buildActivity(MainActivity.class, chosen).setup().get();
        idle(0);
        // One failure toast per screen, both from the answers run by the single idle.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Unexpected error", ShadowToast.getTextOfLatestToast());
        for (MainActivity screen : new MainActivity[]{pressed, started}) {
            assertEquals("Disconnected", text(screen, R.id.txtConnected));
            assertEquals(R.drawable.connecticonn, shadowOf(screen.connectButton.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void disconnectOpensSummaryWithTraffic() {
        // Set before connecting because the stub records these totals at the moment the connection
        // is made.
        ShadowTrafficStats.setTotalTxBytes(1000);
        ShadowTrafficStats.setTotalRxBytes(1000);
        MainActivity activity = connect();
        // Drops one intent started before the disconnect, so the one read below is the
        // disconnect's.
        nextStarted();
        // After the connect: sent 2536 − 1000 = 1536 bytes, shown as 1536 / 1024 = 1.50 KB;
        // received 5,242,880 = 5 × 1024 × 1024 bytes, shown as 5.00 MB.
        ShadowTrafficStats.setTotalTxBytes(2536);
        ShadowTrafficStats.setTotalRxBytes(1000 + 5242880);
        // Pressed while connected, the button disconnects; the stub reports the traffic and
        // completes on the next idle.
        activity.btnConnect(null);
        idle(0);
        assertEquals("Disconnected", text(activity, R.id.txtConnected));
        assertEquals("VPN Disconnected", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.connecticonn, shadowOf(activity.connectButton.getDrawable()).getCreatedFromResId());
        Intent intent = nextStarted();
        assertEquals(Disconnected.class.getName(), intent.getComponent().getClassName());
        Disconnected summary = Robolectric.buildActivity(Disconnected.class, intent).setup().get();
        assertEquals("1.50 KB", text(summary, R.id.txtSentBytes));
        assertEquals("5.00 MB", text(summary, R.id.txtReceivedBytes));
        assertEquals("Mexico", text(summary, R.id.txtConnectedCountry));
    }

    @Test
    public void noNetworkReportsLoginError() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the stub's login answer is a NetworkRelatedException, which the
        // screen shows as the internet toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        main();
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handleErrorNamesEachFailure() {
        MainActivity activity = main();
        // Rows run in order against one screen and each reads the latest toast, so moving a row
        // that shows nothing changes the text it expects.
        Object[][] cases = {
                {new VPNException(-7, ""), "User canceled to grant vpn permissions"},
                {new VPNException(-5, ""), "User revoked vpn permissions"},
                {new VPNException(181, ""), "Connection with vpn service was lost"},
                {new VPNException(191, ""), "Client traffic exceeded"},
                {new VPNException(3, ""), "Error in VPN Service"},
                // Not an SDK error: no toast, so the last one stays.
                {new RuntimeException(), "Error in VPN Service"},
                {new ApiHydraException("", new CaptivePortalErrorException("")), "Captive portal detected"},
                {new ApiHydraException("NOT_AUTHORIZED", null), "Unexpected error"},
        };
        for (Object[] c : cases) {
            // Called directly with each throwable, so no connect is needed to reach it.
            activity.handleError((Throwable) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void drawerOpensClosesAndStartsScreens() {
        MainActivity activity = main();
        activity.btnOpenDrawer(null);
        // With the DrawerLayout in stubs, an open drawer is one whose view is visible.
        assertTrue(activity.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START));
        // Back first closes an open drawer and leaves the screen running.
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START));
        assertFalse(activity.isFinishing());

        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Navigation rows in order; null marks row 2, whose intent is a market link to the app's
        // store page rather than a screen.
        String[] opened = {SpeedTest.class.getName(), Settings.class.getName(), null, Improve.class.getName()};
        for (int row = 0; row < opened.length; row++) {
            nav.performItemClick(null, row, 0);
            Intent intent = nextStarted();
            if (opened[row] == null) {
                assertEquals("market://details?id=com.briremex.neurovpn", intent.getDataString());
            } else {
                assertEquals(opened[row], intent.getComponent().getClassName());
            }
        }
        // With the drawer closed, back finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timerServiceCountsSecondsMinutes() {
        // TimerService keeps its counts and handler in static fields that outlive a test, so they
        // are reset before the service is created.
        TimerService.handler = null;
        TimerService.seconds = TimerService.minutes = TimerService.hours = 0;
        Robolectric.buildService(TimerService.class).create();
        // 65,000 ms counts 65 seconds, which roll over at 60 into 1 minute and 5 seconds.
        idle(65000);
        assertEquals(1, TimerService.minutes);
        assertEquals(5, TimerService.seconds);
    }
}
