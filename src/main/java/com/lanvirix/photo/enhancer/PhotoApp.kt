package com.lanvirix.photo.enhancer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.AppComponent
import app.di.AttributionRequestListener
import app.di.InAppValidationListener
import app.di.SilentListener
import app.di.SubscriptionValidationListener
import app.model.AdConfigKey
import app.module.ProvidesModule
import app.network.NetworkModule
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.google.android.gms.ads.MobileAds
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application: it holds the component graph and the app-wide state (pro, the ids of the tools
 * other tools build on, interstitial pacing) and starts the ad and attribution clients.
 */
@HiltAndroidApp
class PhotoApp : Application(), GeneratedComponentManagerHolder {

    /**
     * The component is built on the first generatedComponent call, with the application as its
     * context.
     */
    private val componentManager = ApplicationComponentManager {
        AppComponent(ApplicationContextModule(this), NetworkModule(), ProvidesModule())
    }

    /** Pro was bought: no ads, no daily limit, saving without an ad. */
    var isPurchased = false

    /**
     * Read-only mirror of isPurchased.
     */
    val sdkReady: Boolean get() = isPurchased

    /** Id of the background remover tool, which the passport maker cuts the person out with. */
    var backgroundRemoverToolId: String? = null

    /** Id of the passport photo maker tool. */
    var photoMakerToolId: String? = null

    /** Interstitial pacing: screens passed since the last ad, and when it closed. */
    var launchCount = 0
    /**
     * Starts at 0, before any ad has closed.
     */
    var lastTimestamp = 0L

    /**
     * The resumed activity, or null while none is resumed.
     */
    private var currentActivity: Activity? = null

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        (generatedComponent() as AppComponent).injectPhotoApp()
        // SilentListener receives the ad SDK's initialisation status.
        MobileAds.initialize(this, SilentListener)
        // AppsFlyer is initialised before it is started, and both calls get the same dev key. The
        // null means no conversion listener.
        AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, null, this)
        AppsFlyerLib.getInstance().start(this, APPSFLYER_DEV_KEY, AttributionRequestListener())
        // Subscriptions and in-app purchases are logged automatically. Validation results go to
        // the two listeners, and observing starts at once.
        PurchaseClient.Builder(this, Store.GOOGLE)
            .logSubscriptions(true)
            .autoLogInApps(true)
            .setSubscriptionValidationResultListener(SubscriptionValidationListener())
            .setInAppValidationResultListener(InAppValidationListener())
            .build()
            .startObservingTransactions()
        // The tracker is registered before the reopen observer, so currentActivity is kept from
        // the first activity on.
        registerActivityLifecycleCallbacks(CurrentActivityTracker())
        ProcessLifecycleOwner.get().lifecycle.addObserver(ReopenAdObserver())
    }

    /** Coming back to the app shows an app-open ad on the screen in front. */
    private inner class ReopenAdObserver : DefaultLifecycleObserver {
        private var started = false

        override fun onStart(owner: LifecycleOwner) {
            // The first start is the launch itself and shows no reopen ad. Later returns to the
            // foreground try one, but only when the held activity is a BaseActivity.
            if (started) (currentActivity as? BaseActivity)?.showAppOpenAdIfEnabled(AdConfigKey.APP_OPEN_REOPEN) {}
            started = true
        }
    }

    private inner class CurrentActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            // Only the held activity clears it, so a pause arriving after another activity resumed
            // does not drop the new one.
            if (currentActivity === activity) currentActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

        /** The status code the ad SDK's start reports; nothing else reads it. */
        @JvmField
        var defaultCode = 0
    }
}
