package app.setting.click

import android.view.View
import app.pager.resetWindow
import com.lanvirix.photo.enhancer.ui.setting.SettingActivity

/**
 * Close button of the settings: leaves the screen the way it came in, from the bottom.
 */
class CloseSettingsClick(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Ends this screen without setting a result, so the caller gets the default canceled
        // result.
        activity.finish()
        activity.resetWindow()
    }
}
