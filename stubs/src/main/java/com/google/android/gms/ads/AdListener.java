// Stand-in for the ads SDK's ad listener (com.google.android.gms.ads): onAdLoaded() hears that the ad loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Abstract here, while the ads SDK gives onAdLoaded an empty default body.
     */
    public abstract void onAdLoaded();
}
