/*
 * Receives subscription validation results keyed by string and goes through each entry, turning
 * the subscription purchase into a string when validation succeeded and the failure data
 * otherwise. onFailure only prints the stack trace of the exception, when one is given.
 */
package app.di

import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.SubscriptionValidationResult

class SubscriptionValidationListener : PurchaseClient.SubscriptionPurchaseValidationResultListener {

    override fun onResponse(map: Map<String, SubscriptionValidationResult>?) {
        // A null map skips the loop entirely.
        map?.let { validationResults ->
            for ((key, value) in validationResults) {
                val validationResult = value
                if (validationResult.success) {
                    val subscriptionPurchase = validationResult.subscriptionPurchase
                    subscriptionPurchase.toString()
                } else {
                    val failureData = validationResult.failureData
                    failureData.toString()
                }
            }
        }
    }

    override fun onFailure(errMsg: String, ex: Throwable?) {
        ex?.printStackTrace()
    }
}
