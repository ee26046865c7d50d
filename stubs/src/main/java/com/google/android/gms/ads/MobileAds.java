// Stand-in for the ads SDK's entry point (com.google.android.gms.ads): getRewardedVideoAdInstance(Context) gives the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Each call here makes a new ad, while the ads SDK returns one shared instance.
        return new RewardedVideoAd(context);
    }
}
