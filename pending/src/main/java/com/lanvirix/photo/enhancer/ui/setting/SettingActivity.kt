package com.lanvirix.photo.enhancer.ui.setting

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import click.ActivityResultHandler
import app.setting.click.OpenManageSubscriptionClick
import app.setting.click.OpenPaywallClick
import app.setting.click.OpenSupportWebOneClick
import app.setting.click.OpenSupportWebTwoClick
import app.setting.click.RateAppClick
import app.setting.click.SendEmailReportClick
import app.setting.click.SettingClickAction
import app.setting.click.ShareAppClick
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint
import delegates.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pager.hide
import pager.setDebouncedClickListener
import pager.show

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    /**
     * Inflated lazily through the delegate, so the views exist only once first accessed, after the
     * layout is set up.
     */
    val binding by viewBinding(ActivitySettingBinding::inflate)

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registering in the initializer keeps it ahead of the STARTED state, which
     * registerForActivityResult requires; a later registration would throw.
     */
    init {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler.INSTANCE
        )
    }

    override fun getAdsContainer(): android.widget.FrameLayout {
        return binding.viewAds
    }

    override fun setupClickListeners() {
        // Close button
        binding.imgClose.setDebouncedClickListener(clickAction = SettingClickAction(activity = this))

        // Upgrade to Pro button
        binding.imgUpgradeToPro.setDebouncedClickListener(clickAction = OpenPaywallClick(activity = this))

        // Manage Subscription
        binding.tvManageSubscription.setDebouncedClickListener(clickAction = OpenManageSubscriptionClick(activity = this))

        // Rate Us
        binding.tvRateUs.setDebouncedClickListener(clickAction = RateAppClick(activity = this))

        // Share the App
        binding.tvShareTheApp.setDebouncedClickListener(clickAction = ShareAppClick(activity = this))

        // Terms of Use
        binding.tvTermsOfUse.setDebouncedClickListener(clickAction = OpenSupportWebTwoClick(activity = this))

        // Privacy Policy
        binding.tvPrivacyPolicy.setDebouncedClickListener(clickAction = OpenSupportWebOneClick(activity = this))

        // Report Issue
        binding.tvReportIssue.setDebouncedClickListener(clickAction = SendEmailReportClick(activity = this))
        
        // Initial UI update
        updatePremiumViewVisibility()
    }
    
    fun updatePremiumViewVisibility() {
        // Runs on the main dispatcher because it touches views, and is tied to the lifecycle, so
        // it is cancelled if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            val app = application as? PhotoApp
            // A null sdkReady or an application that is not a PhotoApp both count as not ready, so
            // the premium view stays shown.
            if (app?.sdkReady == true) {
                hide(binding.viewPremium)
            } else {
                show(binding.viewPremium)
            }
        }
    }

    /**
     * Re-evaluates the premium view each time content refreshes, since sdkReady may have changed
     * after the initial check.
     */
    override fun refreshContent() {
        updatePremiumViewVisibility()
    }
}
