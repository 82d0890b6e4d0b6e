// Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): load callback of
// RewardedAd.load (only onAdFailedToLoad is ever called here).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
