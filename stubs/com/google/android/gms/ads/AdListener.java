// Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): banner events. Only
// onAdFailedToLoad is ever called here, since no banner loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
