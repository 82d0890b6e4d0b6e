/*
 * Shared base for the app's screens that sets up ads, the paywall observer, analytics and back
 * navigation in onCreate. onCreate builds the remote-config manager, reads the ad config once into
 * adConfig and adConfigMap, creates both ad managers, then calls handleDisplayAds. The show
 * methods read that state, so before onCreate they find no config and go straight to the caller's
 * listener. While the application's sdkReady flag is true, every ad path skips the ad. Subclasses
 * supply adContainer and may override the layout, navigation and paywall-closed hooks.
 */
package com.lanvirix.photo.enhancer.ui.base

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import app.ads.AdConfigMap
import app.ads.AppOpenAdManager
import app.ads.BannerAdView
import app.ads.InterstitialAdManager
import app.analytics.Analytics
import app.analytics.ToolType
import app.beforeafter.anim.ProgressDialogFragment
import app.common.InterstitialAction
import app.config.RemoteConfigManager
import app.model.AdConfigKey
import app.model.AdmobConfig
import app.model.Style
import app.model.Tool
import app.pager.hide
import app.pager.show
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.oboarding.OnboardingActivity
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver
import com.lanvirix.photo.enhancer.ui.splash.SplashActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The layout resource is passed straight to Hilt_BaseActivity.
 */
abstract class BaseActivity(@LayoutRes layoutRes: Int) : Hilt_BaseActivity(layoutRes) {
    private var remoteConfigManager: RemoteConfigManager? = null
    var interstitialAdManager: InterstitialAdManager? = null
    private var appOpenAdManager: AppOpenAdManager? = null
    private var adConfigMap: AdConfigMap? = null
    /**
     * Stays null until onCreate; showInterstitialAd treats null as "no ad yet" and only counts the
     * call.
     */
    private var adConfig: AdmobConfig? = null
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var observer: PaywallLifecycleObserver

    /** Sets the screen up once its content view is in place. */
    open fun setupLayout() {
        // initViews runs before setupViews, so setupViews can use whatever initViews bound.
        initViews()
        setupViews()
    }

    open fun initViews() {}

    open fun setupViews() {}

    /** Leaves the launch screen for the next one. */
    open fun navigateNext() {}

    /**
     * When null, handleDisplayAds neither shows nor fills a banner.
     */
    abstract val adContainer: FrameLayout?

    open fun onPaywallClosed() {}

    /**
     * Lazy, so a single dialog instance is reused for every show and hide on this activity.
     */
    private val loadingDialog: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    /**
     * Coroutines launched with this handler have uncaught exceptions logged with the activity's
     * toString instead of passed on.
     */
    val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e("BaseActivity", "$this: $throwable")
    }

    fun handleDisplayAds() {
        // Runs on Main because every step touches the container view.
        lifecycleScope.launch(Dispatchers.Main) {
            val app = application as? PhotoApp
            if (app?.sdkReady == true) {
                adContainer?.hide()
            } else if (adContainer?.visibility != View.VISIBLE) { // skip when the banner container is already shown
                // The vertical space_default padding is applied only when the container is first
                // revealed.
                val padding = resources.getDimensionPixelOffset(R.dimen.space_default)
                adContainer?.setPadding(0, padding, 0, padding)
                adContainer?.show()
                val config = remoteConfigManager?.getAdmobConfig()

                val container = adContainer ?: return@launch
                // With a null config or a show_banner not exactly true, the container is still
                // shown but stays empty.
                if (app != null && !app.sdkReady && config?.show_banner == true) {
                    container.addView(BannerAdView(this@BaseActivity))
                }
            }
        }
    }

    fun setLoadingDialogVisible(isVisible: Boolean) {
        if (isVisible) {
            loadingDialog.show(
                supportFragmentManager,
                ProgressDialogFragment::class.java.simpleName
            )
        } else {
            // Any exception from the dismiss is ignored, and the static showing flag is reset
            // either way.
            try {
                loadingDialog.dismissAllowingStateLoss()
            } catch (_: Exception) {
            }
            ProgressDialogFragment.showing = false
        }
    }

    fun showAppOpenAdIfEnabled(admodConfigKey: AdConfigKey, onAdClosedListener: () -> Unit) {
        val app = application as? PhotoApp
        if (app?.sdkReady == true) {
            onAdClosedListener()
        } else {
            // A missing key or a null value compares unequal to true, so either one counts as
            // disabled.
            val isEnabled = adConfigMap?.configs?.get(admodConfigKey.configKey) == true
            if (isEnabled) {
                appOpenAdManager?.showAdIfAvailable(this) { onAdClosedListener() }
            } else {
                onAdClosedListener()
            }
        }
    }

    fun showInterstitialAd(onAdClosedListener: () -> Unit) {
        val app = application as? PhotoApp
        if (app?.sdkReady == true) {
            onAdClosedListener()
            return
        }
        (application as? PhotoApp)?.let { app ->
            if (adConfig != null &&
                app.launchCount >= (adConfig?.show_interstitial_number ?: 0) &&
                System.currentTimeMillis() - app.lastTimestamp > 10_000L
            ) {
                interstitialAdManager?.showAdIfAvailable {
                    // The counter and timestamp reset only in the close callback, not when showing
                    // begins.
                    app.launchCount = 0
                    app.lastTimestamp = System.currentTimeMillis()
                    onAdClosedListener()
                }
            } else {
                app.launchCount++
                onAdClosedListener()
            }
        }
    }

    fun applyTransparentStatusBar() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
            // Assigning systemUiVisibility replaces the earlier flags from onCreate;
            // LAYOUT_FULLSCREEN and LAYOUT_STABLE let content draw behind the transparent status
            // bar.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the splash and onboarding screens pass true here.
        val handleInterstitial = this is SplashActivity || this is OnboardingActivity

        // On close, any PaywallFragment in contentFrame is closed first, then the subclass hook
        // runs.
        observer = PaywallLifecycleObserver(this, handleInterstitial) {
            val currentFragment =
                supportFragmentManager.findFragmentById(R.id.contentFrame) as? PaywallFragment
            currentFragment?.closePaywall()
            onPaywallClosed()
        }
        lifecycle.addObserver(observer)

        // Light status and navigation bar flags request dark icons over light bars.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Replaces the shared static instance on every activity creation.
        Analytics.firebaseAnalytics = firebaseAnalytics
        // Initialize RemoteConfigManager
        remoteConfigManager = RemoteConfigManager()

        interstitialAdManager = InterstitialAdManager(this)

        // Read once here; later remote changes reach these fields only when an activity is created
        // again.
        val config = remoteConfigManager?.getAdmobConfig()
        adConfig = config

        // Copy the remote ad flags into the lookup map keyed by AdConfigKey
        val configMap = AdConfigMap(config)
        adConfigMap = configMap
        // With a null config every entry is stored as null, which showAppOpenAdIfEnabled treats as
        // disabled.
        configMap.configs[AdConfigKey.SHOW_INTERSTITIAL.configKey] = config?.show_interstitial
        configMap.configs[AdConfigKey.SHOW_BANNER.configKey] = config?.show_banner
        configMap.configs[AdConfigKey.SHOW_OPEN_ADS.configKey] = config?.show_open_ads
        configMap.configs[AdConfigKey.APP_OPEN_ONBOARDING.configKey] = config?.app_open_onboarding
        configMap.configs[AdConfigKey.APP_OPEN_LIMIT.configKey] = config?.app_open_limit
        configMap.configs[AdConfigKey.APP_OPEN_REOPEN.configKey] = config?.app_open_reopen
        configMap.configs[AdConfigKey.APP_OPEN_SETTING.configKey] = config?.app_open_setting
        configMap.configs[AdConfigKey.APP_OPEN_API_CALL.configKey] = config?.app_open_api_call
        configMap.configs[AdConfigKey.APP_OPEN_ARTWORK_SAVE.configKey] = config?.app_open_artwork_save

        // Initialize AppOpenAdManager
        appOpenAdManager = AppOpenAdManager(this)

        // Tied to this activity's lifecycle and always enabled, so back always finishes the screen
        // with a slide-out-right exit.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
            }
        })
        // Called last because it needs remoteConfigManager to be set.
        handleDisplayAds()
    }

    /**
     * tool and source default to null; style and key must always be given.
     */
    fun showInterstitialAdWithDefaults(
        tool: Tool? = null,
        style: Style?,
        key: String?,
        source: String? = null
    ) {
        showInterstitialAd(
            InterstitialAction(this, tool, style, key, source)
        )
    }

    /**
     * A new 16-entry list is scanned on each call; the first type whose key matches wins, and no
     * match returns null.
     */
    fun findFeatureByKey(key: String?): ToolType? {
        return listOf(
            ToolType.PHOTO_ENHANCER,
            ToolType.CARTOON_SELFIE,
            ToolType.PHOTO_COLORIZER,
            ToolType.PHOTO_ANIMER,
            ToolType.PHOTO_MAKER,
            ToolType.IMAGE_RETOUCH,
            ToolType.BACKGROUND_REMOVER,
            ToolType.BACKGROUND_BLUR,
            ToolType.FACE_CUTOUT,
            ToolType.IMAGE_REMOVE_OBJECTS,
            ToolType.WATER_COLOR,
            ToolType.ACRYLIC_PAINTING,
            ToolType.COMIC,
            ToolType.MOSAIC,
            ToolType.OIL_PAINTING,
            ToolType.CUBISM
        ).firstOrNull { it.key == key }
    }
}
