package app.ads

import z7.a_2
import z7.k_2

/**
 * Fullscreen callback for App Open ads.
 */
class OpenAdCallback(
    @JvmField val owner: AppOpenAdManager,
    @JvmField val onClosed: () -> Unit
) : k_2() {

    /**
     * Clearing the ad before loadAd matters: otherwise isAdAvailable would still be true and the
     * reload would be skipped.
     */
    override fun a() {
        owner.ad = null
        owner.isShowingAd = false
        owner.loadAd(owner.context)
        onClosed()
    }

    /**
     * A failed show clears the ad but does not reload.
     */
    override fun b(adError: a_2) {
        owner.ad = null
        owner.isShowingAd = false
        onClosed()
    }

    override fun c() {}
}
