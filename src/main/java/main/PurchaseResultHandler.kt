/*
 * Sends a purchase to the server through verifyPurchase and, on success, marks the app as
 * purchased and refreshes ad display. It parses the purchase's original JSON with Gson and looks
 * up the product type in the paywall config. It then puts the product ID into either the in-app
 * field or the subscription field of the request. A null purchase does nothing.
 */
package main

import androidx.lifecycle.lifecycleScope
import base.reportErrors
import base.trackLoading
import com.lanvirix.photo.enhancer.PhotoApp
import kotlinx.coroutines.flow.launchIn
import app.model.PurchaseData
import app.pager.ScreenUtils
import app.pager.onError
import app.pager.onSuccess
import app.request.IAPRequest
import com.android.billingclient.api.Purchase
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import com.lanvirix.photo.enhancer.ui.main.MainViewModel
import com.google.gson.Gson

class PurchaseResultHandler(
    val activity: MainActivity
) : (Purchase?) -> Unit {

    override fun invoke(purchase: Purchase?) {
        if (purchase != null) {
            val purchaseData = Gson().fromJson(purchase.originalJson, PurchaseData::class.java)
            // If the config, its product list or a matching product is missing, productType is
            // null and the purchase is handled as a subscription.
            val productType =
                activity.billingHelper.paywallConfig?.products?.find { it.productId == purchaseData?.productId }?.type

            // For a product typed "in-app", productId goes here and subscriptionId is null. Any
            // other type, including null, swaps them.
            val iapProductId =
                if (productType == "in-app") purchaseData?.productId else null
            val subscriptionId =
                if (productType == "in-app") null else purchaseData?.productId

            // The cast throws if the view model is not a MainViewModel.
            val viewModel = activity.viewModel.value as MainViewModel
            val deviceId = ScreenUtils.getAndroidDeviceId(activity)
            val request = IAPRequest(
                packageName = purchase.packageName,

                productId = iapProductId,
                subscriptionId = subscriptionId,

                purchaseToken = purchase.purchaseToken
            )

            // The type argument follows the same rule, sending "subs" for anything other than
            // "in-app".
            viewModel.networkRepository.verifyPurchase(
                deviceId,
                if (productType == "in-app") "in-app" else "subs",
                request
            )
                .reportErrors(viewModel)
                .trackLoading(viewModel)
                .onSuccess {
                    // The server confirmed the purchase: the app is pro, without ads.
                    (activity.application as? PhotoApp)?.isPurchased = true
                    activity.handleDisplayAds()
                }
                .onError { }
                .launchIn(activity.lifecycleScope)
        }
    }
}
