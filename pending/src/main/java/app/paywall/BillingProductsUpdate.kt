package app.paywall

import app.pager.hide
import app.pager.show
import com.android.billingclient.api.d_2
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment

/**
 * Replaces the whole product list; the remote-config default index must be within range of the new
 * list, or the lookup throws.
 */
fun PaywallFragment.onBillingProductsUpdate(billingProducts: MutableList<d_2>) {
    items.clear()
    items.addAll(billingProducts)
    val defaultSelect = remoteConfigManager?.getPaywallConfig()?.positionDefaultSelected ?: 0
    // With no remote config the first product, index 0, is preselected.
    billingClient = items[defaultSelect]
    indicatorAdapter?.selectedPosition = defaultSelect
    indicatorAdapter?.refresh()
    binding.continueButton.isEnabled = true
    binding.progressView.stop()
    binding.progressView.hide()
    binding.viewBilling.show()
}
