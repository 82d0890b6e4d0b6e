/*
 * Handles App Open ad screen events: dismissal or show failure clears the manager's ad and showing
 * flag, then runs onClosed.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Fullscreen callback for App Open ads.
 */
class OpenAdCallback(
    @JvmField val owner: AppOpenAdManager,
    @JvmField val onClosed: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        owner.ad = null
        owner.isShowingAd = false
        // Only dismissal requests the next ad; failing to show does not reload.
        owner.loadAd(owner.context)
        onClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.ad = null
        owner.isShowingAd = false
        onClosed()
    }

    override fun onAdShowedFullScreenContent() {}
}
