package subscription

import android.view.View
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver
import com.lanvirix.photo.enhancer.ui.setting.manage.ManageSubscriptionActivity

/**
 * "Go premium": opens the paywall; once Pro, the screen returns to the settings.
 */
class PremiumClickListener(private val activity: ManageSubscriptionActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The lambda runs only if requestPurchased calls it; SETTING.value tells it where the
        // request came from.
        activity.observer.requestPurchased(activity, PaywallLifecycleObserver.Source.SETTING.value) {
            activity.navigateNext()
        }
    }
}
