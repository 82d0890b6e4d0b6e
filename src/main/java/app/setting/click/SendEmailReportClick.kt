package app.setting.click

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.setting.SettingActivity

/**
 * "Report an issue": an e-mail to the support address, in the user's mail app.
 */
class SendEmailReportClick(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to mail apps. The recipient
        // comes from EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            // EXTRA_EMAIL takes a String array, not a single String.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.email_report)))
            putExtra(
                Intent.EXTRA_SUBJECT,
                activity.getString(R.string.app_name) + ": " + activity.getString(R.string.report_an_issue)
            )
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app: nothing to open.
        }
    }
}
