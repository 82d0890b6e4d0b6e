/*
 * Verifies a completed purchase with the backend after a one-second pause. On success it logs a
 * purchase analytics event, marks the app as purchased and closes the paywall activity with
 * RESULT_OK. The request is built from the fragment's selected product and from the purchase's
 * package name and token. The resulting flow reports errors and loading state through the
 * fragment's view model. It is launched in the fragment's lifecycleScope, so it is cancelled when
 * the fragment is destroyed.
 */
package app.paywall

import app.analytics.Analytics as AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.reportErrors
import base.trackLoading
import com.android.billingclient.api.Purchase
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment
import com.google.firebase.analytics.FirebaseAnalytics
import app.pager.afterFinish
import app.pager.getAndroidDeviceId
import app.pager.onError
import app.pager.onSuccess
import app.model.AppError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import app.request.IAPRequest as PurchaseRequest

/**
 * 同步（验证）交易的协程
 */
class PurchaseSyncCoroutine(
    val fragment: PaywallFragment,
    val purchase: Purchase // 被订阅的商品, 用于获取其它信息
) {

    /**
     * Must be called from a coroutine. It returns as soon as the verification flow is launched,
     * not when verification finishes.
     */
    suspend fun run() {
        delay(1000L)

        // 验证成功后: 上报购买事件并关闭付费页
        val onPurchaseVerified: () -> Unit = {
            fragment.binding.loadingView.hide()
            val productId = fragment.selectedProduct?.productId
            val condition = fragment.arguments?.getString("condition") ?: ""
            val application = fragment.activity?.application
            if (application is PhotoApp) {
                val app = application
            }
            val timeToPurchase = (System.currentTimeMillis() - 0L) / 1000
            AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
            val itemId = productId ?: ""
            val itemName = productId ?: ""
            val bundle = Bundle()
            bundle.putString("item_id", itemId)
            bundle.putString("item_name", itemName)
            bundle.putString("condition", condition)
            bundle.putLong("time_to_purchase", timeToPurchase)
            AnalyticsTracker.firebaseAnalytics.logEvent("Astra_in_app_purchase", bundle)

            val application1 = fragment.activity?.application
            val photoApp = if (application1 is PhotoApp) application1 else null
            photoApp?.isPurchased = true
            fragment.activity?.setResult(Activity.RESULT_OK, Intent())
            fragment.activity?.finish()
            fragment.activity?.afterFinish()
        }

        // Only a selected product typed "inapp" is sent as an in-app product, with type "in-app";
        // anything else, including no selected product, is sent as "subs". For example, a subs
        // product "pro_month" gives ids (null, "pro_month"), and an inapp product "lifetime" gives
        // ("lifetime", null).
        val productType: String
        val inAppProductId: String?
        val subscriptionProductId: String?
        if (fragment.selectedProduct?.productType == "inapp") {
            inAppProductId = fragment.selectedProduct?.productId
            productType = "in-app"
            subscriptionProductId = null
        } else {
            subscriptionProductId = fragment.selectedProduct?.productId
            productType = "subs"
            inAppProductId = null
        }

        val model = fragment.viewModel
        val deviceId = fragment.requireActivity().getAndroidDeviceId()
        val packageName = purchase.packageName
        val purchaseToken = purchase.purchaseToken
        // The arguments go in this order: package name, in-app id, subscription id, token. At
        // least one of the two ids is always null.
        val request = PurchaseRequest(packageName, inAppProductId, subscriptionProductId, purchaseToken)
        // The success handler wraps onPurchaseVerified, and the error handler receives the
        // AppError; no request is made until launchIn starts collecting.
        model.networkRepository.verifyPurchase(deviceId, productType, request).reportErrors(model).trackLoading(model)
            .onSuccess(VerifyReceiptCoroutine(onPurchaseVerified, null) as suspend (Unit) -> Unit)
            .onError(normalAction = VerifyReceiptResultCoroutine(null) as suspend (AppError) -> Unit)
            .launchIn(fragment.lifecycleScope)
    }
}
