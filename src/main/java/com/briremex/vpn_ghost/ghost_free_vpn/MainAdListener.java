package com.briremex.vpn_ghost.ghost_free_vpn;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for MainActivity; onAdLoaded() shows its interstitial.
 */
class MainAdListener extends AdListener {

    final MainActivity activity;

    MainAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitialAd();
    }
}
