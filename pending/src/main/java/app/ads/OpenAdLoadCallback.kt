package app.ads

import java.util.Date
import z7.l_2

/**
 * Load callback for App Open ads. Sets the loaded ad and loading flags.
 */
class OpenAdLoadCallback(
    @JvmField val owner: AppOpenAdManager,
    @JvmField val onLoaded: () -> Unit
) : b8.a_2.a_3() {

    /**
     * The loaded object is cast to b8.a_2; any other type throws ClassCastException.
     */
    override fun b(loadedAd: Any?) {
        val ad = loadedAd as b8.a_2
        owner.ad = ad
        owner.isLoading = false
        // Load time feeds the four-hour freshness check in isAdAvailable.
        owner.loadTimeMillis = Date().time
        onLoaded()
    }

    /**
     * On failure only the loading flag is cleared, so a later loadAd can retry.
     */
    override fun a(loadAdError: l_2) {
        owner.isLoading = false
        onLoaded()
    }
}
