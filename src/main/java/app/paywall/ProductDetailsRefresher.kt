/*
 * Collects one batch of product details into the BillingHelper's shared list, then asks the helper
 * to query the next product and passes the success callback along, so successive queries chain
 * through this listener. Both constructor arguments are untyped and are cast on each response.
 */
package app.paywall

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

class ProductDetailsRefresher(
    val owner: Any?,
    val callback: Any?
) : ProductDetailsResponseListener {

    // Stores the received details, then continues with the next product query
    @Suppress("UNCHECKED_CAST")
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        // This throws if the owner is not a BillingHelper. The callback cast only checks that it
        // is a one-argument function, so wrong parameter types fail later, when it is invoked.
        val returnResponseListener = this.owner as BillingHelper
        val doOnQuerySuccess = this.callback as (List<ProductDetails>) -> Unit

        val code = billingResult.responseCode
        // A failed response stops the chain: neither the next query nor the callback runs.
        if (code == BillingClient.BillingResponseCode.OK) {
            if (productDetailsList.isNotEmpty()) {
                returnResponseListener.productDetailsList.addAll(productDetailsList)
            }
            returnResponseListener.queryNextProductDetails(doOnQuerySuccess)
        }
    }
}
