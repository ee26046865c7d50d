/*
 * Runs the real SpeedTestTask on its own thread against a loopback HTTP server from the JDK's
 * com.sun.net.httpserver, and against a port expected to refuse. The task's thread runs outside
 * Robolectric's control, so measure waits in real time and idles the main looper between naps to
 * let the posted result reach the screen.
 */
package com.briremex.vpn_ghost.ghost_free_vpn.SpeedTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

    /** Runs the test against url and returns what the screen shows once it has finished. */
    static String measure(String url) throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("SpeedTest", Context.MODE_PRIVATE).edit().putString("url", url).commit();
        SpeedTest screen = Robolectric.buildActivity(SpeedTest.class).setup().get();
        screen.btnStartTest(null);
        // At most 200 naps of 50 ms, about 10 s; after that the text is returned as it is, so a
        // hang fails showing "Testing...".
        for (int i = 0; i < 200 && screen.speedText.getText().toString().equals("Testing..."); i++) {
            Thread.sleep(50);
            // runOnUiThread from the task's thread only posts to the main looper, which runs here
            // only when idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen.speedText.getText().toString();
    }

    @Test
    public void measuresDownloadFromLoopbackServer() throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            // 1 << 20 = 1,048,576 zero bytes, sent with their length so the client sees where the
            // body ends.
            byte[] body = new byte[1 << 20];
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String shown = measure("http://127.0.0.1:" + server.getAddress().getPort() + "/file");
            // Only the format is checked, since loopback speed varies from run to run.
            assertTrue(shown, shown.matches("\\d+\\.\\d\\d Mbps"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreadableUrlFails() throws Exception {
        // Relies on nothing listening on loopback port 1, so opening the stream throws an
        // IOException and the catch sets the failure text.
        assertEquals("Speed test failed", measure("http://127.0.0.1:1/file"));
    }
}
