// Stand-in for the ads SDK's reward for a watched video (com.google.android.gms.ads).
package com.google.android.gms.ads.reward;

/**
 * Has no type or amount, unlike the ads SDK's reward.
 */
public class RewardItem {
}
