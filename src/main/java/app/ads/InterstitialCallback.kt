package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Fullscreen callback for interstitial ads.
 */
class InterstitialCallback(
    @JvmField val owner: InterstitialAdManager
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Notify the close listener and load the next ad.
        owner.onAdClosed()
        owner.loadAd()
    }

    /**
     * isShowingAd here acts as a once-only guard: after the first show failure it stays true, so
     * later failures do not reload again.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Reload only once after a failure to show.
        if (!owner.isShowingAd) {
            owner.isShowingAd = true
            owner.loadAd()
        }
    }

    override fun onAdShowedFullScreenContent() {
        // Dropping the reference once shown keeps the same ad from being shown twice.
        owner.interstitialAd = null
    }
}
