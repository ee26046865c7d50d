// Stand-in for the ads SDK's full-screen ad (com.google.android.gms.ads): no ad service is reached;
// showing the loaded ad shows a plain "Interstitial ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class InterstitialAd {

    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id: the placeholder serves every unit. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; it can be shown once. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        // No listener callback fires when the ad opens or closes, unlike the ads SDK; only a toast
        // shows.
        Toast.makeText(context, "Interstitial ad", Toast.LENGTH_SHORT).show();
    }
}
