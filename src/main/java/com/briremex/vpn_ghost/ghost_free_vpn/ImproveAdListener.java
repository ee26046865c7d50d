package com.briremex.vpn_ghost.ghost_free_vpn;

/**
 * Ad listener for the Improve screen; c() shows its interstitial.
 */
class ImproveAdListener extends com.google.android.gms.ads.a_2 {

    final Improve improve;

    ImproveAdListener(Improve improve) {
        this.improve = improve;
    }

    @Override
    public void c() {
        improve.showInterstitialAd();
    }
}
