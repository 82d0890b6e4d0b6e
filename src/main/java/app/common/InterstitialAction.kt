/*
 * Starts the photo picker from the given activity, passing the tool, style, style name and entry
 * point as intent extras, then sets the screen transition. Because it is a plain () -> Unit, it
 * can be handed to code that runs it later.
 */
package app.common

import android.app.Activity
import android.content.Intent
import app.model.Style
import app.model.Tool
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity

/**
 * Runs after the interstitial: opens the photo picker for the chosen tool or style, if any.
 */
class InterstitialAction(
    private val activity: Activity,
    private val tool: Tool?,
    private val style: Style?,
    private val styleName: String?,
    private val accessFrom: String?
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, SelectPhotoActivity::class.java)
            .putExtra("tool", tool)
            .putExtra("style", style)
            .putExtra("name_style", styleName)
            .putExtra("access_from", accessFrom)
        activity.startActivity(intent)
        // This has to come right after startActivity to apply to that launch: the new screen
        // slides in from the right, and the current one uses R.anim.nothing.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }
}
