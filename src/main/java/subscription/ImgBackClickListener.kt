package subscription

import android.view.View
import com.lanvirix.photo.enhancer.ui.setting.manage.ManageSubscriptionActivity

/**
 * Back arrow of the subscription screen: goes back as the system back does.
 */
class ImgBackClickListener(private val activity: ManageSubscriptionActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Goes through the dispatcher, so registered back callbacks get it before the default
        // back.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
