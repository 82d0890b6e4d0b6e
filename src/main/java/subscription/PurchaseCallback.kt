package subscription

import app.pager.hide
import app.pager.show
import com.android.billingclient.api.Purchase
import com.lanvirix.photo.enhancer.ui.setting.manage.ManageSubscriptionActivity

/**
 * Shows what the store reports as owned: the plan, or "no subscription" when nothing is owned.
 * Billing may answer on a background thread, so the views are updated on the main thread.
 */
class PurchaseCallback(private val activity: ManageSubscriptionActivity) : (Purchase?) -> Unit {
    override fun invoke(purchase: Purchase?) {
        activity.runOnUiThread {
            val binding = activity.binding
            // Each branch hides one view and shows the other, so exactly one of the two is visible
            // afterwards.
            if (purchase == null) {
                binding.viewSubscription.hide()
                binding.tvNoSubs.show()
            } else {
                // Product ids joined by ", ": two products give "a, b".
                binding.tvPlan.text = purchase.products.joinToString()
                binding.tvNoSubs.hide()
                binding.viewSubscription.show()
            }
        }
    }
}
