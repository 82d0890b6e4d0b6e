package app.paywall

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment

/**
 * Runs once the app-open ad shown on closing the paywall is gone (or none was shown): the
 * paywall closes.
 */
class PaywallAdCallback(private val fragment: PaywallFragment) : () -> Unit {
    /**
     * The paywall closes only from here, once the ad step has ended.
     */
    override fun invoke() {
        fragment.closePaywall()
    }
}
