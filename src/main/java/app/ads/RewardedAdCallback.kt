/*
 * Forwards rewarded-ad screen events to RewardedAdController: showing starts loading the next ad,
 * and dismissal runs its stored close callback.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Fullscreen callback for ads shown by [RewardedAdController].
 */
class RewardedAdCallback(
    @JvmField val owner: RewardedAdController
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        owner.onAdClosed()
    }

    /**
     * On failure neither the stored close callback runs nor a reload starts.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // No-op intentionally.
    }

    override fun onAdShowedFullScreenContent() {
        owner.loadAd()
    }
}
