/*
 * Opens the paywall for an activity. When the owner is created, it registers an activity-result
 * launcher whose results go to a PaywallResultHandler built around this observer. requestPurchased
 * logs a store impression, then on the main thread either calls onPurchased at once when PhotoApp
 * reports sdkReady, or starts PaywallActivity through that launcher. The observer must be added to
 * the activity's lifecycle before requestPurchased runs.
 */
package com.lanvirix.photo.enhancer.ui.paywall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.Analytics
import app.paywall.PaywallResultHandler
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PaywallLifecycleObserver(
    val activity: FragmentActivity,
    val openFromTutorial: Boolean,
    val onPurchased: () -> Unit,
) : DefaultLifecycleObserver{

    private var purchaseLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(owner: LifecycleOwner) {
        // Registering with the owner removes the entry when the owner is destroyed, and doing it
        // in onCreate keeps it before STARTED, which the registry requires.
        purchaseLauncher = activity.activityResultRegistry.register(
            "key", owner, ActivityResultContracts.StartActivityForResult(), PaywallResultHandler(this)
        )
    }

    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed launch from cancelling later ones, and the handler takes any
     * exception so it does not crash the app.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job + PurchaseExceptionHandler())

    fun requestPurchased(context: Context, condition: String, onPurchased: () -> Unit) {
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        Analytics.firebaseAnalytics.logEvent("event_store_impression", Bundle().apply {
            putString("store_condition", condition)
        })
        scope.launch {
            // If the application is not a PhotoApp, the paywall is shown just as when the SDK is
            // not ready.
            val app = activity.application as? PhotoApp
            if (app != null && app.sdkReady) {
                onPurchased()
            } else {
                val intent = Intent(context, PaywallActivity::class.java).apply {
                    putExtra("condition", condition)
                    putExtra("open_from_tutorial_or_splash", openFromTutorial)
                }
                val launcher = purchaseLauncher
                if (launcher != null) {
                    launcher.launch(intent)
                    // The enter animation depends on the origin: it slides in from the right after
                    // the tutorial or splash, and from the bottom otherwise.
                    if(openFromTutorial) activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
                    else  activity.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
                } else {
                    // Not registered with a lifecycle yet: continue without the paywall
                    onPurchased()
                }
            }
        }
    }

    /**
     * Each source carries a label string in value; this class does not read it itself.
     */
    enum class Source(val value: String){
        SETTING("Setting"),
        ONBOARDING("Onboarding"),
        REOPEN("Reopen"),
        LIMIT("Limit"),
        SAVEPHOTO("Save photo"),
        ATLAUNCH("At launch"),
        CROWN("crown")
    }

    private class PurchaseExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message
        }
    }
}
