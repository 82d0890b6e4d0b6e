package app.ads

import z7.a_2
import z7.k_2

/**
 * Fullscreen callback for interstitial ads.
 */
class InterstitialCallback(
    @JvmField val owner: InterstitialAdManager
) : k_2() {

    override fun a() {
        // Notify the close listener and load the next ad.
        owner.onAdClosed()
        owner.loadAd()
    }

    /**
     * isShowingAd here acts as a once-only guard: after the first show failure it stays true, so
     * later failures do not reload again.
     */
    override fun b(adError: a_2) {
        // Reload only once after a failure to show.
        if (!owner.isShowingAd) {
            owner.isShowingAd = true
            owner.loadAd()
        }
    }

    override fun c() {
        // Dropping the reference once shown keeps the same ad from being shown twice.
        owner.interstitialAd = null
    }
}
