/*
 * Opens the manage-subscription screen from the settings through the activity's result launcher,
 * with a slide-in animation.
 */
package app.setting.click

import android.content.Intent
import android.view.View
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.setting.SettingActivity
import com.lanvirix.photo.enhancer.ui.setting.manage.ManageSubscriptionActivity

/**
 * "Manage subscription": opens the subscription screen for a result.
 */
class OpenManageSubscriptionClick(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Goes through resultLauncher rather than startActivity, so SettingActivity receives the
        // result when the subscription screen closes.
        activity.resultLauncher.launch(Intent(activity, ManageSubscriptionActivity::class.java))
        // The new screen slides in from the right while the settings screen plays the nothing
        // animation.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }
}
