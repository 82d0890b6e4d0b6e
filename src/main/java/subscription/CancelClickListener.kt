package subscription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lanvirix.photo.enhancer.ui.setting.manage.ManageSubscriptionActivity

/**
 * "Cancel subscription": subscriptions are cancelled in the Play Store, so its subscriptions page
 * for this app is opened.
 */
class CancelClickListener(private val activity: ManageSubscriptionActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Built from the running app's package name, so the page matches whichever build is
        // installed.
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${activity.packageName}")
        try {
            // Thrown when no app handles the view intent; it is swallowed, so the tap does
            // nothing.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Neither the store nor a browser: nothing to open.
        }
    }
}
