package com.lanvirix.photo.enhancer.ui.splash

import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import app.paywall.BillingHelper
import com.lanvirix.photo.enhancer.databinding.ActivitySplashBinding
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import extensions.openActivity
import startup.PurchasedProductsCallback
import viewbinding.activityViewBinding

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    val binding by activityViewBinding(ActivitySplashBinding::inflate)
    val viewModel: SplashViewModel by viewModels()
    val billingManager = BillingHelper().apply {
        onSetupFinished = this@SplashActivity::onBillingSetupFinished
    }

    override fun initViews() {
        // Lets the splash window extend past the screen bounds, behind the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        billingManager.initialize(this)
    }

    private fun onBillingSetupFinished() {
        // Purchases are only queried after setup finishes, not in initViews.
        billingManager.queryPurchasedProducts(PurchasedProductsCallback(this))
    }

    /**
     * The splash screen has no ad container.
     */
    override fun getAdContainer(): FrameLayout? = null
    override fun navigateNext() {
        openActivity(MainActivity::class.java)
        // Finishing removes the splash screen, so back from MainActivity does not return here.
        finish()
    }
}
