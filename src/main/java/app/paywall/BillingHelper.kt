/*
 * Connects to the Play Billing service once a remote paywall config is available, then answers
 * queries for purchases and product details and reacts to purchase updates. initialize must run
 * first: it creates billingClient and starts the connection inside the config callback, and
 * onBillingSetupFinished then calls onSetupFinished, after which the query methods can be used.
 * Product queries take their product ids from paywallConfig and pass the results to
 * ProductDetailsMatcher or ProductDetailsListener before the caller's callback. New purchases
 * arrive through onPurchasesUpdated, which hands a completed one to onPurchase and then consumes
 * and acknowledges it.
 */
package app.paywall

import android.content.Context
import app.config.RemoteConfigManager
import app.model.PaywallConfig
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingHelper : BillingClientStateListener, PurchasesUpdatedListener {
    /**
     * Assigned only inside the config callback of initialize, so a query method called before that
     * callback runs throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    /** The product details gathered so far by the chained queries. */
    val productDetailsList = mutableListOf<ProductDetails>()

    /**
     * Filled from the remote config in initialize; while it is null, activeSubscriptions yields no
     * products and ProductDetailsMatcher returns an empty list.
     */
    var paywallConfig: PaywallConfig? = null
    /**
     * Called whenever setup finishes, whatever the response code in the BillingResult.
     */
    var onSetupFinished: () -> Unit = {}
    var onPurchase:(Purchase) -> Unit = {}

    fun initialize(context: Context) {
        // Declared before the constructor call so the lambda can read the instance back; the
        // lambda sees it set only if it runs after the constructor has returned, otherwise
        // paywallConfig stays null.
        var remoteConfigManager: RemoteConfigManager? = null

        remoteConfigManager = RemoteConfigManager {
            paywallConfig = remoteConfigManager?.getPaywallConfig()
    
            billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build()

            // The connection outcome arrives in onBillingSetupFinished or
            // onBillingServiceDisconnected, both on this object.
            billingClient.startConnection(this)
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        onSetupFinished()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Only an OK response with at least one purchase goes further; other response codes and
        // null or empty lists are ignored.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            // Only the first purchase is looked at: with a pending A followed by a purchased B,
            // the method returns at the state check and B is not handed over.
            val purchase = purchases.first()

            // Only a completed purchase is handed over
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                return
            }

            // The caller gets the purchase before the consume and acknowledge requests are sent.
            onPurchase(purchase)

            // Consume the purchase
            purchase.run {
                purchase.toString()

                val params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()

                // The consume result is read in the callback but not passed on, and the method
                // goes on to acknowledge without waiting for it.
                billingClient.consumeAsync(params) { result, token ->
                    result.run {
                        responseCode.toString()
                        debugMessage.toString()

                        token.run {
                            toString()
                        }
                    }
                }

                // Acknowledge the purchase
                if (purchaseState != Purchase.PurchaseState.PURCHASED) {
                    return
                }

                // Purchases that are already acknowledged are skipped, so no acknowledge request
                // is sent for them.
                if (isAcknowledged) {
                    return
                }

                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken)

                billingClient.acknowledgePurchase(acknowledgeParams.build()) {
                }
            }
        }
    }

    /**
     * Looks for a completed one-time purchase; when none is found, the response is passed to
     * SubsPurchaseQueryListener with an empty list and the same callback.
     */
    fun queryInAppPurchases(
        onPurchase: (Purchase?) -> Unit
    ) {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)

        billingClient.queryPurchasesAsync(queryPurchasesParams.build()) { result, purchasesList ->
            result.run {
                toString()

                // Picks the first purchase in PURCHASED state, so a pending purchase is passed
                // over even when it comes first.
                val purchased = purchasesList.firstOrNull {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED
                } ?: return@queryPurchasesAsync SubsPurchaseQueryListener(onPurchase, this@BillingHelper).onQueryPurchasesResponse(this, emptyList())

                onPurchase(purchased)
            }
        }
    }

    /**
     * Builds query entries only for config products that are both active and of subscription type;
     * a null config or no match gives an empty list.
     */
    private fun activeSubscriptions(): List<QueryProductDetailsParams.Product> {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        paywallConfig?.products?.forEach {
            if (it.isActive && it.type == BillingClient.ProductType.SUBS) {
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
        }
        return productList
    }

    fun queryProductDetails(callback: (List<ProductDetails>) -> Unit) {
        val productList = activeSubscriptions()
        productList.size

        if (productList.isNotEmpty()) {
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

            // The billing response code is ignored; the returned details go to
            // ProductDetailsMatcher, which filters and orders them by the config before calling
            // callback.
            billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
                ProductDetailsMatcher(this, callback).invoke(productDetailsList)
            }
        } else {
            // With no subscription to ask for, no query is sent and the callback gets the current
            // contents of productDetailsList.
            callback(productDetailsList)
        }
    }

    /**
     * Queries the active subscriptions of the paywall config after the one-time products; the
     * callback gets every product found by both queries.
     */
    fun queryNextProductDetails(callback: (List<ProductDetails>) -> Unit) {
        val productList = activeSubscriptions()
        if (productList.isNotEmpty()) {
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            // Sends the same query as queryProductDetails, but the response goes to
            // ProductDetailsListener instead of ProductDetailsMatcher.
            billingClient.queryProductDetailsAsync(params, ProductDetailsListener(this, callback))
        } else {
            callback(productDetailsList)
        }
    }

    fun queryPurchasedProducts(callback: (Purchase?) -> Unit) {
        // Starts the query from a coroutine on the IO dispatcher; the result still arrives through
        // the queryPurchasesAsync callback, not through the coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            queryInAppPurchases { callback(it) }
        }
    }
}
