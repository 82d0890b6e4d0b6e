package com.lanvirix.photo.enhancer.ui.paywall

import app.base.ResultViewModelBase
import app.model.PaywallPhotoItem
import app.network.flow.NetworkRepository
import com.lanvirix.photo.enhancer.R

class PaywallViewModel(private val networkRepository: NetworkRepository) : ResultViewModelBase(){

    var images: List<PaywallPhotoItem> =  listOf(
        PaywallPhotoItem(R.drawable.bg_paywall_1_before, R.drawable.bg_paywall_1_after),
        PaywallPhotoItem(R.drawable.bg_paywall_2_before, R.drawable.bg_paywall_2_after),
        PaywallPhotoItem(R.drawable.bg_paywall_3_before, R.drawable.bg_paywall_3_after),
        PaywallPhotoItem(R.drawable.bg_paywall_4_before, R.drawable.bg_paywall_4_after)
    )

}
