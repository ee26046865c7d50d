// Stand-in for the ads SDK's rewarded video ad (com.google.android.gms.ads): no ad service is
// reached; the "video" is a plain placeholder that plays to its end and earns the reward.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    /** How long the placeholder video plays, in milliseconds. */
    private static final int VIDEO_LENGTH = 3000;

    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Loads a video for the ad unit, then tells the listener. */
    public void loadAd(String adUnitId, AdRequest request) {
        // The ad unit and request are ignored, and loading never fails.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Plays the loaded video to its end, then rewards the listener. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        Toast.makeText(context, "Rewarded video", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() {
                // Only onRewarded fires, while the ads SDK also calls the opened, started and
                // closed callbacks.
                listener.onRewarded(new RewardItem());
            }
        }, VIDEO_LENGTH);
    }
}
