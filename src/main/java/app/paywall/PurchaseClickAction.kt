/*
 * Handles a click by starting a one-item purchase: it takes the product from the fragment's
 * billingClient, shows the loading view, builds flow params and launches the billing flow from the
 * fragment's activity.
 */
package app.paywall

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment

internal class PurchaseClickAction(private val fragment: PaywallFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // With nothing in billingClient, the click returns before showing the loading view.
        val productDetail = fragment.billingClient ?: return
        fragment.binding.loadingView.show()

        val activity = fragment.requireActivity()

        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .also { productParamsBuilder ->
                        if (productDetail.productType == BillingClient.ProductType.SUBS) {
                            // Subscriptions carry an offer token, e.g. offers whose tokens are
                            // null, blank and "abc" give "abc"; if none qualifies, an empty token
                            // is passed.
                            productParamsBuilder.setProductDetails(productDetail)
                                .setOfferToken(productDetail.subscriptionOfferDetails?.firstNotNullOfOrNull {
                                    // Use the first non-blank offer token, if any.
                                    val offerToken = it?.offerToken
                                    if (offerToken.isNullOrBlank()) null
                                    else offerToken
                                } ?: "")
                        } else {
                            // Other product types set no offer token.
                            productParamsBuilder.setProductDetails(productDetail)
                        }
                    }
                    .build()
            )

        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // The launch uses billingHelper's client; fragment.billingClient only supplies the
        // product.
        fragment.billingHelper.billingClient.launchBillingFlow(activity, flowParams)
    }
}
