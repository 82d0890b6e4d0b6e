package app.setting.click

import android.view.View
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver
import com.lanvirix.photo.enhancer.ui.setting.SettingActivity

/**
 * "Upgrade to Pro": opens the paywall from the settings; once Pro, the upgrade row goes away.
 */
class OpenPaywallClick(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The source value tags where the paywall was opened from. The block then re-checks the
        // premium row.
        activity.observer.requestPurchased(activity, PaywallLifecycleObserver.Source.SETTING.value) {
            activity.updatePremiumViewVisibility()
        }
    }
}
