/*
 * Exercises the Countries screen under Robolectric, reusing MainActivityTest's static helpers and
 * the HydraSdk in stubs, whose answers arrive only when the main looper is idled. openList opens
 * Countries from the intent MainActivity starts and idles once so the list is filled before any
 * test reads it. The tests follow a row click to the stored choice and to MainActivity connecting,
 * through a confirm dialog and a rewarded video for some rows, and check the offline and
 * failed-video paths.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import static com.briremex.vpn_ghost.ghost_free_vpn.MainActivityTest.idle;
import static com.briremex.vpn_ghost.ghost_free_vpn.MainActivityTest.nextStarted;
import static com.briremex.vpn_ghost.ghost_free_vpn.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briremex.neurovpn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CountriesTest {

    Countries countries;
    ListView list;

    /** Opens the list from the main screen, as a user does, and lets the countries load. */
    @Before
    public void openList() {
        MainActivity main = MainActivityTest.main();
        main.countries(null);
        // countries(null) queues the intent that opens this screen; building Countries from it
        // gives the screen the same intent it gets in the app.
        countries = Robolectric.buildActivity(Countries.class, nextStarted()).setup().get();
        // Runs the tasks queued on the main looper, where the SDK stub posts its countries answer,
        // so the adapter is full before the list is read.
        idle(0);
        list = countries.findViewById(R.id.listCountries);
    }

    @Test
    public void listsPlaceholderThenEachServedCountry() {
        ListAdapter adapter = list.getAdapter();
        // Row 0 is the placeholder and the countries follow, so this count and the row numbers
        // used below (3, 19, 20) move with the served countries and their order.
        assertEquals(28, adapter.getCount());
        View placeholder = adapter.getView(0, null, list);
        assertEquals("Select Country", ((TextView) placeholder.findViewById(R.id.txtCountry)).getText().toString());
        View mexico = adapter.getView(19, null, list);
        assertEquals("Mexico", ((TextView) mexico.findViewById(R.id.txtCountry)).getText().toString());
        ImageView flag = mexico.findViewById(R.id.logoIcon);
        // getCreatedFromResId tells which drawable resource the flag was made from, here the
        // Mexico flag.
        assertEquals(R.drawable.mexico, shadowOf(flag.getDrawable()).getCreatedFromResId());
        // Once the list has loaded, the status text and the progress bar are both hidden.
        assertEquals(View.INVISIBLE, countries.findViewById(R.id.txtcoun).getVisibility());
        assertEquals(View.INVISIBLE, countries.progressBar.getVisibility());
    }

    /**
     * Checks what a row click leaves: the country code and the row index, both as strings in
     * Country_Info, then the queued intent with connecttt=1, which must make a MainActivity built
     * from it connect to that country after one idle.
     */
    void assertChoiceStoredAndConnecting(String code, String position, String name) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Country_Info", Context.MODE_PRIVATE);
        assertEquals(code, prefs.getString("country", null));
        assertEquals(position, prefs.getString("position", null));
        Intent intent = nextStarted();
        assertEquals(1, intent.getIntExtra("connecttt", 0));
        // Built from the intent rather than by pressing connect, so this checks the connect that
        // starts together with the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(0);
        assertEquals(name, text(main, R.id.txtCountry));
        assertEquals("Connected", text(main, R.id.txtConnected));
    }

    @Test
    public void freeRowConnectsAtOnce() {
        // Row 3 connects without a dialog: the choice and the intent are already there when the
        // helper reads them, with no idle in between.
        list.performItemClick(null, 3, 0);
        assertChoiceStoredAndConnecting("ru", "3", "Russia");
    }

    @Test
    public void premiumRowAsksForVideo() {
        // Row 19 asks first; the dialog's title names the country of the row.
        list.performItemClick(null, 19, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Want to connect with Mexico?", shadowOf(dialog).getTitle().toString());
        // Declining closes the dialog and starts nothing, which the null from nextStarted shows.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        list.performItemClick(null, 20, 0);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click, then the dismissal, run before the video that the click asks for loads.
        while (dialog.isShowing()) shadowOf(Looper.getMainLooper()).runOneTask();
        // The progress bar shows while the video loads, and idling once hides it again.
        assertEquals(View.VISIBLE, countries.progressBar.getVisibility());
        idle(0);
        assertEquals(View.INVISIBLE, countries.progressBar.getVisibility());
        // Nothing starts right after the video loads; the connect only follows once the clock has
        // moved 3000 ms further.
        assertNull(nextStarted());
        idle(3000);
        assertChoiceStoredAndConnecting("it", "20", "Italy");
    }

    @Test
    public void offlineListStopsLoadingAndSaysSo() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app and the SDK stub's isOnline check see the device as
        // offline, so the countries answer is a failure.
        shadowOf(manager).setActiveNetworkInfo(null);
        // A second Countries screen, built after the network is gone, so the screen openList built
        // plays no part.
        Countries offline = Robolectric.buildActivity(Countries.class).setup().get();
        idle(0);
        assertEquals(View.INVISIBLE, offline.progressBar.getVisibility());
        assertEquals("Could not load countries", text(offline, R.id.txtcoun));
    }

    @Test
    public void failedVideoStopsProgressAndSaysSo() {
        list.performItemClick(null, 20, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        while (dialog.isShowing()) shadowOf(Looper.getMainLooper()).runOneTask();
        // What the ads SDK calls when no video can be had (3: no fill).
        countries.onRewardedVideoAdFailedToLoad(3);
        // The failure callback alone must hide the progress bar and tell the user by toast.
        assertEquals(View.INVISIBLE, countries.progressBar.getVisibility());
        assertEquals("Video could not be loaded", ShadowToast.getTextOfLatestToast());
    }
}
