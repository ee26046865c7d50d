/*
 * Starts a speed test from a button: btnStartTest shows a waiting text and runs a SpeedTestTask on
 * a new thread, which later overwrites speedText from the UI thread, so onCreate must have bound
 * speedText first.
 */
package com.briremex.vpn_ghost.ghost_free_vpn.SpeedTest;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briremex.neurovpn.R;

/**
 * Speed test screen: downloads the file at the "url" setting of the "SpeedTest" preferences and
 * shows the download speed.
 */
public class SpeedTest extends AppCompatActivity {

    TextView speedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        speedText = (TextView) findViewById(R.id.txtSpeed);
    }

    public void btnStartTest(View view) {
        // A url stored under "url" in the SpeedTest preferences wins; otherwise the app's
        // speed_test_url string is used, which is how SpeedTestTest points it at a local server.
        String url = getSharedPreferences("SpeedTest", Context.MODE_PRIVATE).getString("url", getString(R.string.speed_test_url));
        speedText.setText("Testing...");
        new Thread(new SpeedTestTask(this, url)).start();
    }
}
