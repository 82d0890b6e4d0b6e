package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Load callback for App Open ads. Sets the loaded ad and loading flags.
 */
class OpenAdLoadCallback(
    @JvmField val owner: AppOpenAdManager,
    @JvmField val onLoaded: () -> Unit
) : AppOpenAd.AppOpenAdLoadCallback() {

    /**
     * The loaded object is cast to AppOpenAd; any other type throws ClassCastException.
     */
    override fun onAdLoaded(ad: AppOpenAd) {
        owner.ad = ad
        owner.isLoading = false
        // Load time feeds the four-hour freshness check in isAdAvailable.
        owner.loadTimeMillis = Date().time
        onLoaded()
    }

    /**
     * On failure only the loading flag is cleared, so a later loadAd can retry.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.isLoading = false
        onLoaded()
    }
}
