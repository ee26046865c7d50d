// Stand-in for the ads SDK's full-screen ad (com.google.android.gms.ads): no ad service is reached;
// showing the loaded ad shows a plain "Interstitial ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class InterstitialAd {

    private final Context context;
    private a_2 listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id: the placeholder serves every unit. */
    public void a(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                loaded = true;
                if (listener != null) listener.c();
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad; it can be shown once. */
    public void b() {
        if (!loaded) return;
        loaded = false;
        Toast.makeText(context, "Interstitial ad", Toast.LENGTH_SHORT).show();
    }
}
