/*
 * Measures throughput by reading the whole response through one reused 8 KB buffer, counting bytes
 * and timing only the read loop, then hands the text to the activity's UI thread.
 */
package com.briremex.vpn_ghost.ghost_free_vpn.SpeedTest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Runs on a background thread: times the download of url and shows the speed in Mbps on the
 * screen, or that the test failed.
 */
class SpeedTestTask implements Runnable {

    final SpeedTest activity;
    final String url;

    SpeedTestTask(SpeedTest speedTest, String url) {
        this.activity = speedTest;
        this.url = url;
    }

    @Override
    public void run() {
        String result;
        try (InputStream in = new URL(url).openStream()) {
            byte[] buffer = new byte[8192];
            long bytes = 0;
            // The clock starts after openStream has connected, so connection setup is not counted
            // in the speed.
            long start = System.nanoTime();
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes += n;
            }
            double seconds = (System.nanoTime() - start) / 1e9;
            // Bytes become bits, then megabits per second: 1,048,576 bytes in 0.5 s gives
            // 8,388,608 / 0.5 / 1,000,000 = 16.78 Mbps.
            result = String.format("%.2f Mbps", bytes * 8 / seconds / 1000000);
        } catch (IOException e) {
            result = "Speed test failed";
        }
        // result is assigned in both try and catch, so it is not effectively final and the lambda
        // needs this copy.
        final String text = result;
        activity.runOnUiThread(() -> activity.speedText.setText(text));
    }
}
