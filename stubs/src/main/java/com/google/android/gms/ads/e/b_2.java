// Stand-in for the ads SDK's rewarded video ad (com.google.android.gms.ads): no ad service is
// reached; the "video" is a plain placeholder that plays to its end and earns the reward.
package com.google.android.gms.ads.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

public class b_2 {

    /** How long the placeholder video plays, in milliseconds. */
    private static final int VIDEO_LENGTH = 3000;

    private final Context context;
    private c_2 listener;
    private boolean loaded;

    public b_2(Context context) {
        this.context = context;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Loads a video for the ad unit, then tells the listener. */
    public void a(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                loaded = true;
                listener.F();
            }
        });
    }

    /** Whether a video is loaded. */
    public boolean L() {
        return loaded;
    }

    /** Plays the loaded video to its end, then rewards the listener. */
    public void o() {
        if (!loaded) return;
        loaded = false;
        Toast.makeText(context, "Rewarded video", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() {
                listener.a(new a_2());
            }
        }, VIDEO_LENGTH);
    }
}
