package app.ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Manager class that handles activity-level ad loading and presentation.
 */
class RewardedAdController(@JvmField val activity: Activity) {

    /**
     * Each showAd with a loaded ad replaces this, so only the latest caller's lambda runs on
     * dismissal.
     */
    @JvmField var onAdClosed: () -> Unit = {}
    @JvmField var rewardedAd: RewardedAd? = null

    init {
        // Loading starts at construction, so an ad may be ready by the first showAd.
        loadAd()
    }

    fun loadAd() {
        val request = AdRequest.Builder().build()
        RewardedAd.load(
            activity,
            "YOUR_REWARDED_AD_UNIT_ID",
            request,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // Replaced on each successful load; a failed load keeps whatever ad was there.
                    rewardedAd = ad
                    // Each ad gets its own callback, which reloads when the ad shows and forwards
                    // dismissal.
                    ad.setFullScreenContentCallback(RewardedAdCallback(this@RewardedAdController))
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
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
        if (rewardedAd != null) {
            this.onAdClosed = onAdClosed
            // The shared primary instance acts as the reward listener, which ignores rewards.
            rewardedAd!!.show(activity , NoOpRewardListener.primary)
        } else {
            // Without an ad the callback runs at once, so callers never wait on a load.
            loadAd()
            onAdClosed()
        }
    }
}
