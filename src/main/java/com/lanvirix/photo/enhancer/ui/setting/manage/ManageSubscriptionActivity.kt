/*
 * Subscription management screen: initViews starts the billing helper and binds the back, cancel
 * and premium buttons to listener objects that each receive this activity. When billing setup
 * completes, the registered hook queries existing purchases through a PurchaseCallback also given
 * this activity. navigateNext reports RESULT_OK to the caller and closes the screen.
 */
package com.lanvirix.photo.enhancer.ui.setting.manage

import android.app.Activity
import android.widget.FrameLayout
import app.paywall.BillingHelper
import com.lanvirix.photo.enhancer.databinding.ActivityManageSubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint
import app.pager.setDebouncedClickListener
import subscription.CancelClickListener
import subscription.ImgBackClickListener
import subscription.PremiumClickListener
import subscription.PurchaseCallback
import app.util.viewBinding

@AndroidEntryPoint
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity() {

    val binding by viewBinding(ActivityManageSubscriptionBinding::inflate)
    /**
     * The setup hook is assigned at construction, before initialize runs in initViews, so it is
     * already set when setup finishes.
     */
    val billingManager = BillingHelper().apply {
        onSetupFinished = this@ManageSubscriptionActivity::onBillingSetupFinished
    }
    var entryPoint = ""

    override fun initViews() {
        billingManager.initialize(this)
        initViewListener()
    }

    private fun initViewListener() {
        binding.imgBack.setDebouncedClickListener(listenerBlock = ImgBackClickListener(this))
        binding.btnCancel.setDebouncedClickListener(listenerBlock = CancelClickListener(this))
        binding.btnPremium.setDebouncedClickListener(listenerBlock = PremiumClickListener(this))
    }

    // Once billing is connected, look up the current purchases in the background.
    private fun onBillingSetupFinished() {
        billingManager.queryPurchasedProducts(PurchaseCallback(this))
    }

    override val adContainer: FrameLayout get() = binding.viewAds
    override fun navigateNext() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
