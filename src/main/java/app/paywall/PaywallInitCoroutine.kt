/*
 * Prepares the paywall screen when invoked: it pads the top spacer by the status bar height, shows
 * the loading view, labels the continue button and sets the gradient title.
 */
package app.paywall

import android.widget.TextView
import app.pager.ScreenUtils
import app.pager.applyGradient
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment

class PaywallInitCoroutine(val fragment: PaywallFragment) {

    operator fun invoke() {

        val statusBar = ScreenUtils.statusBarHeight(fragment.requireActivity())
        // The top spacer takes the status bar height, e.g. 24 pixels.
        fragment.binding.topSpace.layoutParams.height =
            statusBar

        fragment.binding.loadingView.show()

        // If remoteConfig or its paywall config is null, the button keeps its current text.
        fragment.remoteConfig?.getPaywallConfig()?.let { config ->
            fragment.binding.btnContinue.text = config.buttonText
        }
        fragment.binding.tvTitle.text = fragment.getString(R.string.premium_title)
        val targetTextView: TextView = fragment.binding.tvTitle
        targetTextView.applyGradient()
    }
}
