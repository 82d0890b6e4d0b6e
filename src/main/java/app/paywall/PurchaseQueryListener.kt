/*
 * Reports the first purchase from a purchases query to the callback, or null when the list is
 * empty; the billing result itself is not inspected.
 */
package app.paywall

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

class PurchaseQueryListener(
    val callback: (Purchase?) -> Unit,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(p0: BillingResult, purchases: List<Purchase>) {
        val doOnQuerySubs = this.callback
        // Only purchases[0] is passed on, and any further purchases are dropped.
        val purchase = if ((purchases.isNotEmpty())) purchases[0] else null
        doOnQuerySubs(purchase)
    }
}
