package app.ads

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Manager class that handles interstitial ad loading.
 */
class InterstitialAdManager(@JvmField val activity: AppCompatActivity) {

    @JvmField var remoteConfig: app.config.RemoteConfigManager? = null
    @JvmField var onAdClosed: () -> Unit = {}
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var isShowingAd: Boolean = false

    init {
        remoteConfig = app.config.RemoteConfigManager()
        loadAd()
    }

    /**
     * Each call issues a new request without checking for one in flight or an ad already held.
     */
    fun loadAd() {
        val request = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The loaded object is cast to InterstitialAd; any other type throws
                    // ClassCastException.
                    interstitialAd = ad
                    // The fullscreen callback is attached as soon as the ad arrives, so close and
                    // show events reach this manager.
                    ad.setFullScreenContentCallback(InterstitialCallback(this@InterstitialAdManager))
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Clearing on failure keeps a stale ad from being reused.
                    interstitialAd = null
                }
            }
        )
    }

    /** Shows the loaded ad; onClosed runs when it closes, or at once without one. */
    fun showAdIfAvailable(onClosed: () -> Unit) {
        val ad = interstitialAd
        if (ad == null) {
            onClosed()
            loadAd()
            return
        }
        onAdClosed = onClosed
        ad.show(activity)
    }
}
