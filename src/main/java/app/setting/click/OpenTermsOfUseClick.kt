/*
 * Opens the terms of use in the in-app web screen, sliding in from the right.
 */
package app.setting.click

import android.content.Intent
import android.view.View
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.setting.SettingActivity
import com.lanvirix.photo.enhancer.ui.web.WebActivity

/**
 * "Terms of use": the web page screen with support_type 1.
 */
class OpenTermsOfUseClick(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The value 1 picks the terms page; the privacy-policy click sends 2 for the same extra.
        activity.startActivity(Intent(activity, WebActivity::class.java).putExtra("support_type", 1))
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }
}
