/*
 * Handles the result of the launched paywall screen: on success it marks the app as purchased,
 * notifies the lifecycle observer passed in as owner, and asks the hosting activity to update its
 * ads.
 */
package app.paywall

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver

class PaywallResultHandler(
    val owner: Any?
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The owner must be a PaywallLifecycleObserver; any other value, including null, makes
        // this cast throw.
        val observer = this.owner as PaywallLifecycleObserver
        // -1 is Activity.RESULT_OK; a cancelled or any other result leaves all state untouched.
        if (result.resultCode == -1) {
            val application = observer.activity.application as? PhotoApp
            if (application != null) { 
                application.isPurchased = true 
            }
            observer.onPurchased()

            (observer.activity as? BaseActivity)?.handleDisplayAds()
        }
    }
}
