package app.ads

import z7.a_2
import z7.k_2

/**
 * Fullscreen callback for ads shown by [InterstitialAdController].
 */
class ActivityInterstitialCallback(
    @JvmField val owner: InterstitialAdController
) : k_2() {

    override fun a() {
        owner.onAdClosed()
    }

    /**
     * After a show failure the ad reference is kept and onAdClosed is never called.
     */
    override fun b(adError: a_2) {
        // No-op intentionally.
    }

    /**
     * A new ad is requested as soon as this one shows, so the next showAd has one ready.
     */
    override fun c() {
        owner.loadAd()
    }
}
