package com.briremex.vpn_ghost.ghost_free_vpn;

/**
 * Ad listener for Settings; c() shows its interstitial.
 */
class SettingsAdListener extends com.google.android.gms.ads.a_2 {

    final Settings settings;

    SettingsAdListener(Settings settings) {
        this.settings = settings;
    }

    @Override public void c() {
        settings.showInterstitialAd();
    }
}
