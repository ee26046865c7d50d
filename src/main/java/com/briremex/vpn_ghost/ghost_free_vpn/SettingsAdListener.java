package com.briremex.vpn_ghost.ghost_free_vpn;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for Settings; onAdLoaded() shows its interstitial.
 */
class SettingsAdListener extends AdListener {

    final Settings settings;

    SettingsAdListener(Settings settings) {
        this.settings = settings;
    }

    @Override public void onAdLoaded() {
        settings.showInterstitialAd();
    }
}
