/*
 * Used as a click handler. It reads the hosting DiscoverEffectActivity and its intent, then opens
 * DiscoverDetailActivity with either that activity's style or the tools category from its intent.
 * The access_from extra is copied on unchanged, null included.
 */
package discover.effect

import android.view.View
import app.discover.StyleExtraPutter
import app.model.ToolCategory
import app.pager.openActivity
import com.lanvirix.photo.enhancer.ui.discover.detail.DiscoverDetailActivity
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity

/**
 * "More like this": opens the view-all grid of the style or tool category being previewed, passing
 * on where the preview was reached from.
 */
class EffectMoreClickListener(
    val fragment: DiscoverEffectFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing when the fragment is detached or hosted by another activity.
        val activity = fragment.activity as? DiscoverEffectActivity ?: return
        val accessFrom = activity.intent.getStringExtra("access_from")
        val style = activity.style
        // A style takes precedence; the tools extra is read only when the activity has no style.
        if (style != null) {
            activity.openActivity(DiscoverDetailActivity::class.java) { extras ->
                StyleExtraPutter(style).invoke(extras)
                extras.putString("access_from", accessFrom)
            }
        } else {
            @Suppress("DEPRECATION")
            val toolCategory = activity.intent.getParcelableExtra<ToolCategory>("tools") ?: return
            activity.openActivity(DiscoverDetailActivity::class.java) { extras ->
                extras.putParcelable("tool_categories", toolCategory)
                extras.putString("access_from", accessFrom)
            }
        }
    }
}
