/*
 * Fills the extras bundle for opening a tool category with the activity's category, the chosen
 * position and the view-all access source.
 */
package app.tools

import android.os.Bundle
import com.lanvirix.photo.enhancer.ui.discover.detail.DiscoverDetailActivity
import app.analytics.Analytics

class ToolsExtrasBundleInit(
    val activity: DiscoverDetailActivity, val position: Int,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.apply {
            putParcelable("tools", activity.toolCategory)
            putInt("position_category", position)
            putString("access_from", Analytics.AccessSource.VIEW_ALL.accessFrom)
        }
    }
}
