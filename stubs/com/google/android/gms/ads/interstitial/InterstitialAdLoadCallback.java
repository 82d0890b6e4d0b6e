// Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): load callback of
// InterstitialAd.load (only onAdFailedToLoad is ever called here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
