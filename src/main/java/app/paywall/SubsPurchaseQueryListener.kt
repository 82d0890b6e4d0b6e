/*
 * Handles the first of two chained purchase queries. If it returned any purchase, the first one
 * goes straight to the callback. Otherwise it queries "subs" purchases through the owner's billing
 * client and lets PurchaseQueryListener report the first result or null.
 */
package app.paywall

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

class SubsPurchaseQueryListener(
    val callback: (Purchase?) -> Unit,
    val owner: BillingHelper,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(p0: BillingResult, purchases: List<Purchase>) {
        val doOnQueryINApps = this.callback
        when {
            purchases.isNotEmpty() -> doOnQueryINApps(purchases[0]); else ->{
            val purchasesResponseListener = PurchaseQueryListener(doOnQueryINApps)
            val client = this.owner.billingClient
            // The callback therefore runs from one place only: directly above, or from the second
            // query's listener.
            client.queryPurchasesAsync("subs", purchasesResponseListener)
        }
        }
    }
}
