package com.briremex.vpn_ghost.ghost_free_vpn;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * Counting service; the clock values and tick chain are static, and onDestroy ends the chain and
 * resets the clock, so a restarted service counts from 0.
 */
public class TimerService extends Service {

    public static final String timerBroadcastAction = TimerService.class.getName() + "TimerBroadcast";

    static int seconds, minutes, hours;
    static Handler handler;
    static Runnable tickRunnable;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // Only the first onCreate starts a tick chain; later instances find handler set and post
        // nothing more.
        if (handler == null) {
            handler = new Handler();
            tickRunnable = new TimerTickTask(this);
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tickRunnable);
        handler = null;
        seconds = minutes = hours = 0;
        super.onDestroy();
    }
}
