/*
 * Settings screen with three switches whose on/off state is kept in the "Switch_Status"
 * preferences under the keys "status", "status2" and "status3". onCreate restores each switch and
 * then attaches its change listener, and also loads an interstitial ad and a banner ad.
 * showSpeedNotification posts an ongoing notification with a custom layout whose speed icon opens
 * the SpeedTest screen.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.briremex.neurovpn.R;
import com.briremex.vpn_ghost.ghost_free_vpn.SpeedTest.SpeedTest;

public class Settings extends AppCompatActivity {

    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Switch switchButton = (Switch) findViewById(R.id.switchToolbox);
        Switch switchButton2 = (Switch) findViewById(R.id.switch2);
        Switch switchButton3 = (Switch) findViewById(R.id.switch3);

        SharedPreferences sharedPrefs = getSharedPreferences("Switch_Status", Context.MODE_PRIVATE);
        // Only the exact value "enabled" checks a switch. The default for a missing key, or any
        // other value, leaves it unchecked.
        String stateOfSwitch = sharedPrefs.getString("status", "No name defined");
        String stateOfSwitch2 = sharedPrefs.getString("status2", "No name defined");
        String stateOfSwitch3 = sharedPrefs.getString("status3", "No name defined");

        if (stateOfSwitch.equals("enabled")) {
            switchButton.setChecked(true);
        } else
            switchButton.setChecked(false);
        if (stateOfSwitch2.equals("enabled")) {
            switchButton2.setChecked(true);
        } else
            switchButton2.setChecked(false);

        if (stateOfSwitch3.equals("enabled")) {
            switchButton3.setChecked(true);
        } else
            switchButton3.setChecked(false);

        // Listeners are attached after the switches are restored, so the setChecked calls above do
        // not fire them.
        switchButton.setOnCheckedChangeListener(new VpnNotificationToggleListener(this));
        switchButton2.setOnCheckedChangeListener(new SecondToggleListener(this));
        switchButton3.setOnCheckedChangeListener(new ThirdToggleListener(this));

        setupInterstitialAd();
        loadBannerAd();
    }

    public void setupInterstitialAd() {
        // Loading starts before SettingsAdListener is attached; showInterstitialAd does nothing
        // until the ad reports loaded.
        interstitialAd = new InterstitialAd(this.getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new SettingsAdListener(this));
    }

    public void loadBannerAd() {
        AdView mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void showSpeedNotification() {
        Context context = getApplicationContext();

        Intent notificationIntent = new Intent(Settings.this, SpeedTest.class);

        // Request code 0 with no flags; tapping the view this is attached to opens SpeedTest.
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                0, notificationIntent,
                0);

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification's body is the custom notification layout, with the launcher icon in its
        // image view.
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification);
        contentView.setImageViewResource(R.id.image, R.mipmap.ic_launcher);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);

        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContent(contentView);

        // Ongoing with auto-cancel off, so the user cannot swipe it away and a tap does not remove
        // it.
        mBuilder.setOngoing(true);
        mBuilder.setAutoCancel(false);

        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;

        // using the `.defaults` and bitwise operators
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        // The click intent is attached to the imgSpeed view inside the custom layout, not to the
        // notification as a whole.
        contentView.setOnClickPendingIntent(R.id.imgSpeed, contentIntent);

        // From Android O a notification needs a channel. The channel is created and its id set on
        // the builder before the final build below, so the posted notification carries it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("YOUR_CHANNEL_ID",
                    "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId("YOUR_CHANNEL_ID");
        }
        // A fresh build is posted with id 0, so each call replaces the earlier notification
        // instead of adding another.
        notificationManager.notify(0, mBuilder.build());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void btnback(View view) {
        onBackPressed();
    }

    final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
