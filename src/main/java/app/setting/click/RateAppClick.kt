package app.setting.click

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lanvirix.photo.enhancer.ui.setting.SettingActivity

/**
 * "Rate us": opens the app's page in the Play Store, or on the web when there is no store app.
 */
class RateAppClick(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val packageName = activity.packageName
        try {
            // The market scheme opens the store app directly. It throws ActivityNotFoundException
            // when no app handles it.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // The same page as an https link, which a browser can open.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
