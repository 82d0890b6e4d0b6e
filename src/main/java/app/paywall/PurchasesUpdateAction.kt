/*
 * Acts as the product-details callback for the paywall. Each received list is handed to a
 * PurchasesUpdatedCoroutine, launched on Dispatchers.Main in the fragment's defaultScope.
 */
package app.paywall

import com.android.billingclient.api.ProductDetails
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchasesUpdateAction(
    val fragment: PaywallFragment
) : (List<ProductDetails>) -> Unit {

    override fun invoke(params: List<ProductDetails>) {
        val paywallFragment = fragment
        paywallFragment.defaultScope.launch(Dispatchers.Main, block = PurchasesUpdatedCoroutine(paywallFragment, params, null))
    }
}
