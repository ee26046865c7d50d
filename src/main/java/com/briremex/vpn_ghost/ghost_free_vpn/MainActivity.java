/*
 * Main VPN screen: it shows the stored country with its flag, starts or stops the VPN tunnel, and
 * offers a navigation drawer to the other screens. onCreate reads the choice Countries saved in
 * the "Country_Info" preferences, initialises the Hydra SDK, and starts an anonymous login. It
 * connects at once when the launching intent carries connecttt = 1. The connect button starts a
 * session with the stored country name as virtual location, or stops it when connected is true.
 * VPN state, traffic, connect, disconnect and timer events go to helper objects, each constructed
 * with this activity, which can reach its package-visible fields.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.AuthMethod;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.CaptivePortalErrorException;
import com.anchorfree.hydrasdk.exceptions.NetworkRelatedException;
import com.anchorfree.hydrasdk.exceptions.VPNException;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.briremex.neurovpn.R;
import com.briremex.vpn_ghost.ghost_free_vpn.SpeedTest.SpeedTest;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    TextView countryText;
    ImageView connectButton;
    /**
     * One of three connection-time counters, with elapsedMinutes and elapsedSeconds. This class's
     * own methods never assign them, so they start at 0.
     */
    int elapsedHours;
    TextView timeText;
    /**
     * Holds the connecttt extra: 1, which Countries sends after a reward, triggers startConnection
     * in onCreate.
     */
    int connectExtra;
    /**
     * connected decides whether btnConnect starts or stops the VPN. It starts false and is not
     * assigned by this class's own methods.
     */
    boolean connected = false, adLoaded;
    /**
     * Byte totals start at 0 each time the activity is created.
     */
    long sentBytes = 0, receivedBytes = 0;
    ImageView flagView;
    /**
     * countryName is the virtual location sent to the SDK; countryPosition is the string key from
     * "0" to "27" for applyCountryFlag.
     */
    String countryName,countryPosition;
    DrawerLayout drawerLayout;
    InterstitialAd interstitialAd;
    TextView connectionStatus;

    /**
     * This screen's own timer; onDestroy stops it. While handler is non-null, startTimer does
     * nothing.
     */
    Handler handler;
    /**
     * The ClockTickTask posted by startTimer, kept so onDestroy can remove it.
     */
    Runnable timerRunnable;
    int elapsedSeconds;
    int elapsedMinutes;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        countryText = (TextView) findViewById(R.id.txtCountry);
        connectButton = (ImageView) findViewById(R.id.btnConnect);
        flagView = (ImageView) findViewById(R.id.logo);
        connectionStatus = (TextView) findViewById(R.id.txtConnected);
        timeText = (TextView) findViewById(R.id.txtTime);


        SharedPreferences sharedPrefs = getSharedPreferences("Country_Info", Context.MODE_PRIVATE);
        countryName = sharedPrefs.getString("country", "No name defined");
        countryPosition = sharedPrefs.getString("position", "0");
        // flagView must be found before this call, because applyCountryFlag sets the flag image as
        // a side effect. A position outside "0" to "27" gives an empty name and leaves whatever
        // image flagView already shows.
        countryText.setText(applyCountryFlag(countryPosition));
        // The SDK is initialised here, before startConnection can call startVPN below.
        initHydraSdk();

        Intent intent = getIntent();
        connectExtra = intent.getIntExtra("connecttt", 0);
        // Any other value, including the 0 default when the extra is missing, leaves connecting to
        // the button.
        if (connectExtra == 1){
            startConnection();
        }

        initHydraCallbacks();
        loadBannerAd();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // The toggle's own indicator is turned off; btnOpenDrawer opens the drawer instead.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint list shows the menu icons in their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == R.id.speed_test) {
            Intent intent = new Intent(MainActivity.this, SpeedTest.class);
            startActivity(intent);
        } else if (id == R.id.settings) {
            Intent intent = new Intent(MainActivity.this, Settings.class);
            startActivity(intent);
        } else if (id == R.id.rattings) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.briremex.neurovpn"));
            startActivity(intent);
        } else if (id == R.id.improve) {
            Intent intent = new Intent(MainActivity.this, Improve.class);
            startActivity(intent);
        }

        // Runs for every item, matched or not, and returning true marks the selection as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void btnConnect(View view) {
        if (connected == false) {
            // "0" is the default position, meaning no country has been stored yet. It is read again
            // here, as Countries may have stored a choice while an earlier screen was open.
            countryPosition = getSharedPreferences("Country_Info", Context.MODE_PRIVATE).getString("position", "0");
            if (countryPosition.equals("0")) {
                Toast.makeText(this, "Select Country to Connect", Toast.LENGTH_LONG).show();
            } else {
                connectButton.setImageResource(R.drawable.disconnecticonn);
                connectionStatus.setText("Connected");
                connectionStatus.setText("Connecting...");
                // Glide loads the connecting animation into the button, over the disconnect icon
                // set just above.
                Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.connectinganim)).placeholder(R.drawable.connectinganim).into(connectButton);
                SharedPreferences sharedPrefs = getSharedPreferences("Country_Info", Context.MODE_PRIVATE);
                countryName = sharedPrefs.getString("country", "No name defined");
                countryPosition = sharedPrefs.getString("position", "0");
                SessionConfig.Builder builder = new SessionConfig.Builder();
                // The stored country name goes to the SDK as the virtual location. "m_ui" is the
                // same reason string stopVPN is given below.
                builder.withVirtualLocation(countryName);
                builder.withReason("m_ui");
                SessionConfig config = builder.build();
                HydraSdk.startVPN(config, new ConnectCallback(this));
            }
        } else {
            // Stopping reports through DisconnectCallback; connected itself is not reset here.
            HydraSdk.stopVPN("m_ui", new DisconnectCallback(this));
        }
    }

    public void loadBannerAd() {
        AdView mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void setupInterstitialAd() {
        // showInterstitialAd needs this to have run first, since interstitialAd is null until
        // then.
        interstitialAd = new InterstitialAd(this.getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new MainAdListener(this));
    }

    // Connects right away when this screen was opened with a chosen country
    private void startConnection() {
        connectButton.setImageResource(R.drawable.disconnecticonn);
        connectionStatus.setText("Connected");
        connectionStatus.setText("Connecting...");
        Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.connectinganim)).placeholder(R.drawable.connectinganim).into(connectButton);
        SharedPreferences sharedPrefs = getSharedPreferences("Country_Info", Context.MODE_PRIVATE);
        countryName = sharedPrefs.getString("country", "No name defined");
        countryPosition = sharedPrefs.getString("position", "0");
        SessionConfig.Builder builder = new SessionConfig.Builder();
        builder.withVirtualLocation(countryName);
        builder.withReason("m_ui");
        SessionConfig config = builder.build();
        // Repeats btnConnect's start path but skips the "0" check and reports through
        // VpnConnectCallback instead of ConnectCallback. It relies on Countries having stored the
        // choice before sending connecttt.
        HydraSdk.startVPN(config, new VpnConnectCallback(this));
    }

    private void initHydraSdk() {
        ClientInfo.Builder builder = ClientInfo.newBuilder();
        builder.baseUrl("https://backend.northghost.com/");
        builder.carrierId("YOUR_CARRIER_ID");
        ClientInfo clientInfo = builder.build();
        HydraSdk.init(this, clientInfo);
        // Login uses anonymous authentication and reports through UserCallback, called right after
        // init on the same SDK.
        HydraSdk.login(AuthMethod.anonymous(), new UserCallback(this));
    }

    public void initHydraCallbacks() {
        // Registers the VPN state and traffic listeners, each given this activity.
        HydraSdk.addVpnListener(new VpnStateListener(this));
        HydraSdk.addTrafficListener(new TrafficStatsListener(this));
    }

    /**
     * Turns a stored position string into its country name and sets flagView to the matching flag
     * as a side effect. For example, "0" gives "Select Country" with the generic flag, and "13"
     * gives "Indonesia". The numbering must match Countries.getCountryName and the position
     * Countries stores.
     */
    public String applyCountryFlag(String position) {

        String countryName = "";
        if (position.equals("0")) {
            countryName = "Select Country";
            flagView.setImageResource(R.drawable.flag);
        } else if (position.equals("1")) {
            countryName = "Germany";
            flagView.setImageResource(R.drawable.germany);
        } else if (position.equals("2")) {
            countryName = "Norway";
            flagView.setImageResource(R.drawable.norway);
        } else if (position.equals("3")) {
            countryName = "Russia";
            flagView.setImageResource(R.drawable.russia);
        } else if (position.equals("4")) {
            countryName = "Hong Kong";
            flagView.setImageResource(R.drawable.hong_kong);
        } else if (position.equals("5")) {
            countryName = "Japan";
            flagView.setImageResource(R.drawable.japan);
        } else if (position.equals("6")) {
            countryName = "Denmark";
            flagView.setImageResource(R.drawable.denmark);
        } else if (position.equals("7")) {
            countryName = "France";
            flagView.setImageResource(R.drawable.france);
        } else if (position.equals("8")) {
            countryName = "Ukraine";
            flagView.setImageResource(R.drawable.ukraine);
        } else if (position.equals("9")) {
            countryName = "Brazil";
            flagView.setImageResource(R.drawable.brazil);
        } else if (position.equals("10")) {
            countryName = "Sweden";
            flagView.setImageResource(R.drawable.sweden);
        } else if (position.equals("11")) {
            countryName = "Singapore";
            flagView.setImageResource(R.drawable.singapore);
        } else if (position.equals("12")) {
            countryName = "United Kingdom";
            flagView.setImageResource(R.drawable.united_kingdom);
        } else if (position.equals("13")) {
            countryName = "Indonesia";
            flagView.setImageResource(R.drawable.indonezia);
        } else if (position.equals("14")) {
            countryName = "Ireland";
            flagView.setImageResource(R.drawable.ireland);
        } else if (position.equals("15")) {
            countryName = "United States";
            flagView.setImageResource(R.drawable.united_states);
        } else if (position.equals("16")) {
            countryName = "Canada";
            flagView.setImageResource(R.drawable.canada);
        } else if (position.equals("17")) {
            countryName = "India";
            flagView.setImageResource(R.drawable.india);
        } else if (position.equals("18")) {
            countryName = "Switzerland";
            flagView.setImageResource(R.drawable.switzerland);
        } else if (position.equals("19")) {
            countryName = "Mexico";
            flagView.setImageResource(R.drawable.mexico);
        } else if (position.equals("20")) {
            countryName = "Italy";
            flagView.setImageResource(R.drawable.italy);
        } else if (position.equals("21")) {
            countryName = "Spain";
            flagView.setImageResource(R.drawable.spain);
        } else if (position.equals("22")) {
            countryName = "Argentina";
            flagView.setImageResource(R.drawable.argentina);
        } else if (position.equals("23")) {
            countryName = "Australia";
            flagView.setImageResource(R.drawable.australia);
        } else if (position.equals("24")) {
            countryName = "Czech Republic";
            flagView.setImageResource(R.drawable.czech_republic);
        } else if (position.equals("25")) {
            countryName = "Romania";
            flagView.setImageResource(R.drawable.romania);
        } else if (position.equals("26")) {
            countryName = "Netherlands";
            flagView.setImageResource(R.drawable.netherlands);
        } else if (position.equals("27")) {
            countryName = "Turkey";
            flagView.setImageResource(R.drawable.turkey);
        }
        return countryName;
    }

    /**
     * Chooses a toast message by exception type, checked in this order: network errors, then VPN
     * errors by code, then API errors whose cause is a captive portal.
     */
    public void handleError(Throwable throwable) {
        String message;
        if (throwable instanceof NetworkRelatedException) {
            message = "Check internet connection";
        } else if (throwable instanceof VPNException) {
            // Codes without a branch below fall back to the generic VPN service message.
            int code = ((VPNException) throwable).getCode();
            if (code == -7) {
                message = "User canceled to grant vpn permissions";
            } else if (code == -5) {
                message = "User revoked vpn permissions";
            } else if (code == 181) {
                message = "Connection with vpn service was lost";
            } else if (code == 191) {
                message = "Client traffic exceeded";
            } else {
                message = "Error in VPN Service";
            }
        } else if (throwable instanceof ApiHydraException) {
            // Only the cause is checked here; any other API error gets the "Unexpected error"
            // text.
            if (throwable.getCause() instanceof CaptivePortalErrorException) {
                message = "Captive portal detected";
            } else {
                message = "Unexpected error";
            }
        } else if (!(throwable instanceof ApiHydraException)) {
            // A throwable outside these three families returns without showing a toast.
            return;
        } else {
            String code2 = ((ApiHydraException) throwable).getContent();
            int errorStringResId = -1;
            switch (code2.hashCode()) {
                case -1928371114:
                    if (code2.equals("TRAFFIC_EXCEED")) {
                        errorStringResId = 1;
                        break;
                    }
                    break;
                case -157160793:
                    if (code2.equals("NOT_AUTHORIZED")) {
                        errorStringResId = 0;
                        break;
                    }
                    break;
            }
            if (errorStringResId != 0) {
                message = errorStringResId != 1 ? "Other error. Check RequestException constants" : "Server unavailable";
            } else {
                message = "User unauthorized";
            }
        }

        this.showToast(message);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only with the drawer closed does it leave the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the country picker; a reward there brings the user back here with the connect flag
     * set.
     */
    public void countries(View view) {
        Intent intent = new Intent(MainActivity.this, Countries.class);
        startActivity(intent);
    }

    public void btnOpenDrawer(View view) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    final void showInterstitialAd() {
        // Shows nothing if the ad has not loaded yet.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // handler is non-null only after startTimer has run. Removing timerRunnable stops a
        // pending tick from running after the activity is gone.
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
        }
        super.onDestroy();
    }

    // Starts the connection timer only once
    final void startTimer() {
        // The null check keeps more than one ClockTickTask from being scheduled on this screen's
        // handler.
        if (handler == null) {
            handler = new Handler();
            timerRunnable = new ClockTickTask(this);
            // The first tick runs one second after startTimer.
            handler.postDelayed(timerRunnable, 1000);
        }
    }
}
