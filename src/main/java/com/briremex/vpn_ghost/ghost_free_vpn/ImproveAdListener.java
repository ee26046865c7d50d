package com.briremex.vpn_ghost.ghost_free_vpn;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for the Improve screen; onAdLoaded() shows its interstitial.
 */
class ImproveAdListener extends AdListener {

    final Improve improve;

    ImproveAdListener(Improve improve) {
        this.improve = improve;
    }

    @Override
    public void onAdLoaded() {
        improve.showInterstitialAd();
    }
}
