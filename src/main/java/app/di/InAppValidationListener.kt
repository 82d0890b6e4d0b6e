/*
 * Receives in-app purchase validation results keyed by string and goes through each entry, turning
 * the purchase into a string when validation succeeded and the failure data otherwise. onFailure
 * only prints the stack trace of the exception, when one is given.
 */
package app.di

import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.InAppPurchaseValidationResult

class InAppValidationListener : PurchaseClient.InAppPurchaseValidationResultListener {

    override fun onResponse(map: Map<String, InAppPurchaseValidationResult>?) {
        // A null map skips the loop entirely.
        map?.let { validationResults ->
            for ((key, value) in validationResults) {
                val validationResult = value
                if (validationResult.success) {
                    val productPurchase = validationResult.productPurchase
                    productPurchase.toString()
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
