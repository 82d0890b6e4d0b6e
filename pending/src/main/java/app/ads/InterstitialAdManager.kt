package app.ads

import androidx.appcompat.app.AppCompatActivity
import z7.f_2
import z7.l_2

/**
 * Manager class that handles interstitial ad loading.
 */
class InterstitialAdManager(@JvmField val activity: AppCompatActivity) {

    @JvmField var remoteConfig: app.config.RemoteConfigManager? = null
    @JvmField var onAdClosed: () -> Unit = {}
    @JvmField var interstitialAd: j8.a_2? = null
    @JvmField var isShowingAd: Boolean = false

    init {
        remoteConfig = app.config.RemoteConfigManager()
        loadAd()
    }

    /**
     * Each call issues a new request without checking for one in flight or an ad already held.
     */
    fun loadAd() {
        val request = f_2(f_2.a_2())
        j8.a_2.b(
            activity,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            request,
            object : j8.b_2() {
                override fun b(ads: Any?) {
                    // The loaded object is cast to j8.a_2; any other type throws
                    // ClassCastException.
                    val ad = ads as j8.a_2
                    interstitialAd = ad
                    // The fullscreen callback is attached as soon as the ad arrives, so close and
                    // show events reach this manager.
                    ad.c(InterstitialCallback(this@InterstitialAdManager))
                }

                override fun a(adError: l_2) {
                    // Clearing on failure keeps a stale ad from being reused.
                    interstitialAd = null
                }
            }
        )
    }

}
