/*
 * Receives product details from the billing library, appends them to the list shared on the
 * BillingHelper owner, and hands the whole collected list to the callback. On a non-OK response
 * nothing is added and the callback is not invoked.
 */
package app.paywall

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

class ProductDetailsListener(
    val owner: BillingHelper,
    val callback: (List<ProductDetails>) -> Unit,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        val returnResponseListener = this.owner
        val doOnQuerySuccess = this.callback

        val code = billingResult.responseCode
        if (code == BillingClient.BillingResponseCode.OK) {
            // An empty OK response still calls back, with whatever the owner had already
            // collected.
            if (productDetailsList.isNotEmpty()) {
                returnResponseListener.productDetailsList.addAll(productDetailsList)
            }
            doOnQuerySuccess(returnResponseListener.productDetailsList)
        }
    }
}
