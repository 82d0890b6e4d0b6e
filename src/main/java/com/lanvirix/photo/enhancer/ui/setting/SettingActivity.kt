/*
 * Settings screen that binds each settings row to its own click-handler object through debounced
 * listeners, and supplies binding.viewAds as the ad container. It shows or hides the premium view
 * based on the PhotoApp sdkReady flag, setting it once during setupViews and again whenever
 * onPaywallClosed runs.
 */
package com.lanvirix.photo.enhancer.ui.setting

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import click.ActivityResultHandler
import app.setting.click.OpenManageSubscriptionClick
import app.setting.click.OpenPaywallClick
import app.setting.click.OpenPrivacyPolicyClick
import app.setting.click.OpenTermsOfUseClick
import app.setting.click.RateAppClick
import app.setting.click.SendEmailReportClick
import app.setting.click.CloseSettingsClick
import app.setting.click.ShareAppClick
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.show

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    val binding by viewBinding(ActivitySettingBinding::inflate)

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registration happens in the initializer because registerForActivityResult must be called
     * before the activity reaches STARTED. Calling it later throws an IllegalStateException. Every
     * returned result goes to the shared ActivityResultHandler.INSTANCE.
     */
    init {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler.INSTANCE
        )
    }

    override val adContainer: android.widget.FrameLayout get() {
        return binding.viewAds
    }

    /**
     * Each handler receives this activity. The premium view is updated at the end, after all
     * listeners are attached.
     */
    override fun setupViews() {
        // Close button
        binding.imgClose.setDebouncedClickListener(listenerBlock = CloseSettingsClick(activity = this))

        // Upgrade to Pro button
        binding.imgUpgradeToPro.setDebouncedClickListener(listenerBlock = OpenPaywallClick(activity = this))

        // Manage Subscription
        binding.tvManageSubscription.setDebouncedClickListener(listenerBlock = OpenManageSubscriptionClick(activity = this))

        // Rate Us
        binding.tvRateUs.setDebouncedClickListener(listenerBlock = RateAppClick(activity = this))

        // Share the App
        binding.tvShareTheApp.setDebouncedClickListener(listenerBlock = ShareAppClick(activity = this))

        // Terms of Use
        binding.tvTermsOfUse.setDebouncedClickListener(listenerBlock = OpenTermsOfUseClick(activity = this))

        // Privacy Policy
        binding.tvPrivacyPolicy.setDebouncedClickListener(listenerBlock = OpenPrivacyPolicyClick(activity = this))

        // Report Issue
        binding.tvReportIssue.setDebouncedClickListener(listenerBlock = SendEmailReportClick(activity = this))
        
        // Initial UI update
        updatePremiumViewVisibility()
    }
    
    /**
     * Reads the current flag on each call rather than caching it, so repeated calls pick up
     * changes.
     */
    fun updatePremiumViewVisibility() {
        // Launching on Dispatchers.Main keeps the view changes on the UI thread, and
        // lifecycleScope cancels the work if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // If the application is not a PhotoApp, app is null and the comparison is false, so
            // the premium view is shown.
            val app = application as? PhotoApp
            if (app?.sdkReady == true) {
                binding.viewPremium.hide()
            } else {
                binding.viewPremium.show()
            }
        }
    }

    /**
     * The paywall may have changed the sdkReady state, so visibility is recomputed here.
     */
    override fun onPaywallClosed() {
        updatePremiumViewVisibility()
    }
}
