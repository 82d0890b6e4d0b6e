/*
 * Handles paywall clicks: it closes the paywall when it was opened from the tutorial, or else asks
 * the activity for an app-open ad gated by the open-ads config key.
 */
package app.paywall

import android.view.View
import app.model.AdConfigKey
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment

class OpenAdsClickListener(private val fragment: PaywallFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.openedFromTutorial) fragment.closePaywall()
        else (fragment.activity as? BaseActivity)?.showAppOpenAdIfEnabled(AdConfigKey.SHOW_OPEN_ADS, PaywallAdCallback(fragment))
    }
}
