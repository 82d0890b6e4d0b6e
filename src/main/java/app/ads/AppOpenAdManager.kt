package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Manager class that handles app open ad loading.
 */
class AppOpenAdManager(@JvmField val context: Context) {

    @JvmField var remoteConfig: app.config.RemoteConfigManager? = null
    @JvmField var ad: AppOpenAd? = null
    @JvmField var isLoading = false
    @JvmField var loadTimeMillis = 0L
    /** Keep track of if an App Open Ad is being shown. */
    @JvmField var isShowingAd = false

    init {
        remoteConfig = app.config.RemoteConfigManager()
        loadAd(context)
    }


    /** Check if ad exists and can be shown. */
    fun isAdAvailable(): Boolean {
        // Four hours is 14,400,000 ms; an older ad counts as unavailable.
        return ad != null &&
            (Date().time - loadTimeMillis) < (4L * 3600L * 1000L) // four hours
    }

    /** Request an ad. Will skip if another ad is already loaded or being loaded. */
    fun loadAd(context: Context) {
        val onLoaded = UnitFunction.INSTANCE
        // Skips while a request is in flight or a fresh ad is held, so at most one load runs.
        if (isLoading || isAdAvailable()) {
            return
        }
        // Check Remote Config before loading
        val config = remoteConfig?.getAdmobConfig()
        // A null config or a flag that is not exactly true blocks loading.
        if (config?.show_open_ads != true) return
        // Set before the request so callbacks, which reset it, always find it set.
        isLoading = true

        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            "YOUR_APP_OPEN_AD_UNIT_ID",
            request,
            OpenAdLoadCallback(this, onLoaded)
        )
    }

    /** Shows a fresh ad if one is loaded; onClosed runs when it closes, or at once without one. */
    fun showAdIfAvailable(activity: Activity, onClosed: () -> Unit) {
        val loaded = ad
        if (isShowingAd || loaded == null || !isAdAvailable()) {
            onClosed()
            loadAd(activity)
            return
        }
        loaded.setFullScreenContentCallback(OpenAdCallback(this, onClosed))
        isShowingAd = true
        loaded.show(activity)
    }
}
