package app.paywall

import com.android.billingclient.api.ProductDetails
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine that shows the plans found in the store on the paywall.
 */
class PurchasesUpdatedCoroutine(
    private val fragment: PaywallFragment,
    private val params: List<ProductDetails>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes a new mutable copy, so the fragment's edits never change params.
        fragment.onBillingProductsUpdate(params.toMutableList())
    }
}
