// Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): the base of the
// full-screen ads' load callbacks. Here onAdLoaded is never called; every load ends in
// onAdFailedToLoad with a "No fill." LoadAdError.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
