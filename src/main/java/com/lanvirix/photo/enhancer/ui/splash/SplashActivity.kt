/*
 * Splash screen: initViews lets the window draw without layout limits and starts the billing
 * helper, whose setup-finished hook queries purchased products through a PurchasedProductsCallback
 * given this activity. It has no ad container, and navigateNext opens MainActivity and then
 * finishes itself.
 */
package com.lanvirix.photo.enhancer.ui.splash

import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import app.paywall.BillingHelper
import app.ui.binding.ActivitySplashBinding
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.pager.openActivity
import startup.PurchasedProductsCallback
import app.util.viewBinding

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    val binding by viewBinding(ActivitySplashBinding::inflate)
    val viewModel: SplashViewModel by viewModels()
    val billingManager = BillingHelper().apply {
        onSetupFinished = this@SplashActivity::onBillingSetupFinished
    }

    override fun initViews() {
        // The flag is passed as both value and mask, so only that bit changes.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        billingManager.initialize(this)
    }

    private fun onBillingSetupFinished() {
        billingManager.queryPurchasedProducts(PurchasedProductsCallback(this))
    }

    override val adContainer: FrameLayout? = null
    override fun navigateNext() {
        openActivity(MainActivity::class.java)
        // Finishing drops the splash screen from the back stack.
        finish()
    }
}
