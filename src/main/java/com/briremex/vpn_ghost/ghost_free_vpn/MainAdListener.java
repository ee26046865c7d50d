package com.briremex.vpn_ghost.ghost_free_vpn;

/**
 * Ad listener for MainActivity; c() shows its interstitial.
 */
class MainAdListener extends com.google.android.gms.ads.a_2 {

    final MainActivity activity;

    MainAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void c() {
        activity.showInterstitialAd();
    }
}
