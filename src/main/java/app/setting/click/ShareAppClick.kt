/*
 * Shares the app's Play Store link as plain text through the system chooser.
 */
package app.setting.click

import android.content.Intent
import android.view.View
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.setting.SettingActivity

/**
 * "Share the app": shares the app's Play Store link through the system chooser.
 */
class ShareAppClick(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            // Declares the content as plain text, so apps that accept text can receive the link.
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            // The link is built from the running package name, so it points at whichever build is
            // installed.
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=${activity.packageName}"
            )
        }
        // Wrapping the intent in createChooser makes the system show its picker, titled
        // share_the_app, rather than going straight to a default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_the_app)))
    }
}
