package app.ads

import android.app.Activity
import z7.f_2
import z7.l_2

/**
 * Manager class that handles activity-level ad loading and presentation.
 */
class InterstitialAdController(@JvmField val activity: Activity) {

    @JvmField var onAdClosed: () -> Unit = {}
    @JvmField var interstitialAd: q8.b_2? = null

    init {
        loadAd()
    }

    fun loadAd() {
        val request = f_2(f_2.a_2())
        q8.b_2.b(
            activity,
            "YOUR_REWARDED_AD_UNIT_ID",
            request,
            object : j8.b_2() {
                override fun b(ads: Any?) {
                    val ad = ads as q8.b_2
                    interstitialAd = ad
                    ad.c(ActivityInterstitialCallback(this@InterstitialAdController))
                }

                override fun a(adError: l_2) {
                    // No-op intentionally.
                }
            }
        )
    }

    /**
     * Attempts to show the loaded ad.
     * If the ad is loaded, sets the dismiss callback and shows it.
     * If the ad is not loaded, loads a new ad and invokes the callback immediately.
     */
    fun showAd(onAdClosed: () -> Unit) {
        // The ad reference is not cleared after showing, so a second call may reuse the same ad.
        if (interstitialAd != null) {
            this.onAdClosed = onAdClosed
            // The shared primary instance acts as the reward listener, which ignores rewards.
            interstitialAd!!.d(activity , SoftwareCodecDemoter.primary)
        } else {
            // Without an ad the callback runs at once, so callers never wait on a load.
            loadAd()
            onAdClosed()
        }
    }
}
