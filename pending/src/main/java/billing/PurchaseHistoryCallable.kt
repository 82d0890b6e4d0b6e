/*
 * Calls the billing service's R0 with the client's package name, the params' purchase token and a
 * bundle holding the library version, then reports the outcome to AcknowledgeResultListener. If
 * any exception is thrown while building or sending the request, it logs f_2.k through the
 * client's logger and passes that same result to the listener. Otherwise it builds a BillingResult
 * from the returned bundle. call() returns null on both paths, so the outcome reaches callers only
 * through the listener.
 */
package billing

import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.f_2
import purchase.AcknowledgeResultListener
import java.util.concurrent.Callable

class PurchaseHistoryCallable(
    val billingClient: BillingClientImpl,
    val params: PurchaseHistoryParams
) : Callable<Any?> {

    val listener = AcknowledgeResultListener

    override fun call(): Any? {
        val client = billingClient
        val params = params

        val bundle: Bundle
        try {
            val service = client.g
            val packageName = client.e.packageName
            val token = params.purchaseToken
            val version = client.b
            val extras = Bundle()
            extras.putString("playBillingLibraryVersion", version)
            bundle = service.R0(packageName, token, extras)
        } catch (e: Exception) {
            v9.u_2.a
            Log.isLoggable("BillingClient", 5)
            // Report the service failure to the logger and the listener
            val logger = client.f
            val result = f_2.k
            logger.a(aa.a0_2.k(28, 3, result))
            listener.onAcknowledgePurchaseResponse(result)
            return null
        }

        // Both values are read from the bundle the service returned and passed to the listener
        // unchanged.
        val responseCode = v9.u_2.a(bundle, "BillingClient")
        val debugMessage = v9.u_2.c(bundle, "BillingClient")
        val result = BillingResult()
        result.a = responseCode
        result.b = debugMessage
        listener.onAcknowledgePurchaseResponse(result)
        return null
    }
}
