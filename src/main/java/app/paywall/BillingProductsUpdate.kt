/*
 * Replaces the paywall's plan list with fresh billing products, preselects the plan from the
 * remote config, then enables Continue and swaps the loading views for the billing view.
 */
package app.paywall

import app.pager.hide
import app.pager.show
import com.android.billingclient.api.ProductDetails
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment

fun PaywallFragment.onBillingProductsUpdate(billingProducts: MutableList<ProductDetails>) {
    items.clear()
    items.addAll(billingProducts)
    // Falls back to 0 when there is no remote config or paywall config, and the position must be a
    // valid index into the new list.
    val defaultSelect = remoteConfig?.getPaywallConfig()?.positionDefaultSelected ?: 0
    billingClient = items[defaultSelect]
    planAdapter.selectedIndex = defaultSelect
    planAdapter.notifyDataSetChanged()
    binding.btnContinue.isEnabled = true
    binding.loadingView.hide()
    binding.progressView.hide()
    binding.viewBilling.show()
}
