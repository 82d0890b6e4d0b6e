package paywall

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment

/**
 * A plan row was tapped: that plan becomes the one Continue buys. A position outside the list
 * (a row no longer shown) keeps the current choice.
 */
class PlanSelectAction(private val fragment: PaywallFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // getOrNull gives null for a negative or too large position, so no exception is thrown.
        fragment.items.getOrNull(position)?.let { fragment.billingClient = it }
    }
}
