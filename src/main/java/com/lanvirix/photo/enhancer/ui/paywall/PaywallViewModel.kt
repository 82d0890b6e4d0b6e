/*
 * Holds the paywall's images as four fixed drawable pairs, with the before drawable first and the
 * after drawable second in each, listed in declaration order.
 */
package com.lanvirix.photo.enhancer.ui.paywall

import base.ResultViewModelBase
import app.model.PaywallPhotoItem
import photo.enhancer.data.repositories.NetworkRepository
import com.lanvirix.photo.enhancer.R

class PaywallViewModel(val networkRepository: NetworkRepository) : ResultViewModelBase(){

    var images: List<PaywallPhotoItem> =  listOf(
        PaywallPhotoItem(R.drawable.bg_paywall_1_before, R.drawable.bg_paywall_1_after),
        PaywallPhotoItem(R.drawable.bg_paywall_2_before, R.drawable.bg_paywall_2_after),
        PaywallPhotoItem(R.drawable.bg_paywall_3_before, R.drawable.bg_paywall_3_after),
        PaywallPhotoItem(R.drawable.bg_paywall_4_before, R.drawable.bg_paywall_4_after)
    )

}
