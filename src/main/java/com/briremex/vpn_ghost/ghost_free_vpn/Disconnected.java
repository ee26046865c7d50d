/*
 * Shows a summary after a VPN session: the sent and received byte counts and the country name, all
 * taken from the launching intent. Byte counts are scaled to readable units, and a banner ad is
 * loaded. Leaving the screen finishes it and starts MainActivity.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.briremex.neurovpn.R;

public class Disconnected extends AppCompatActivity {
    String[] sizeUnits = new String[]{"bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};
    TextView sentBytesView, receivedBytesView,countryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnected);

        sentBytesView = (TextView) findViewById(R.id.txtSentBytes);
        receivedBytesView = (TextView) findViewById(R.id.txtReceivedBytes);
        countryView = (TextView) findViewById(R.id.txtConnectedCountry);

        Intent intent = getIntent();
        // Missing byte extras default to 0, which formatBytes shows as "0.00 bytes". The country
        // extra uses the key "Country" and is null when absent.
        long sentBytes = intent.getLongExtra("sentBytes", 0);
        long receivedBytes = intent.getLongExtra("receivedBytes", 0);
        String country = intent.getStringExtra("Country");
        sentBytesView.setText(formatBytes(sentBytes));
        receivedBytesView.setText(formatBytes(receivedBytes));
        countryView.setText(country);
        loadBannerAd();
    }

    /**
     * Divides by 1024 until the value drops below 1024, with t counting the divisions to pick the
     * unit. For example, 1536 becomes 1.5 and then "1.50 KB". The two decimals are formatted with
     * the default locale.
     */
    public String formatBytes(double bytes) {
        int t = 0;
        for (; t < sizeUnits.length; t += 1) {
            if (bytes < 1024) {
                break;
            }
            bytes /= 1024;
        }
        System.out.println("Systematic file size: " + bytes + " " + sizeUnits[t]);
        String formattedBytes = String.format("%.2f",bytes);
        return formattedBytes + " " + sizeUnits[t];
    }

    @Override
    public void onBackPressed() {
        // The screen finishes and a new MainActivity is started with a plain intent, so back from
        // there does not return to this summary.
        finish();
        Intent intent = new Intent(Disconnected.this, MainActivity.class);
        startActivity(intent);
    }

    public void btnback(View view) {
        onBackPressed();
    }

    public void loadBannerAd() {
        AdView mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
