/*
 * Handles a "see all" tap on one discover row: it logs a Firebase event, then opens the style
 * screen for rows with style data or the category detail activity for rows with a tool category.
 */
package app.discover

import android.os.Bundle
import app.analytics.Analytics
import app.pager.ScreenUtils
import app.analytics.ToolType
import com.lanvirix.photo.enhancer.ui.discover.detail.DiscoverDetailActivity
import com.google.firebase.analytics.FirebaseAnalytics

class SeeAllAction(
    private val fragment: DiscoverFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // An out-of-range position ends the action silently, with no event and no navigation.
        val item = fragment.items.getOrNull(position) ?: return
        val style = item.styleData
        if (style != null) {
            // A null isHighlight counts as not highlighted, so it logs feature_view_all with the
            // style name or an empty category.
            if (style.isHighlight != true) {
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
                val category = style.name ?: ""
                val bundle = Bundle()
                bundle.putString("category", category)
                Analytics.firebaseAnalytics.logEvent("feature_view_all", bundle)
            } else {
                val styles = style.styles
                // Only the first entry's tool type picks the event, and a null list or tool leaves
                // the label null.
                val tool = styles?.get(0)?.tool
                var label = tool?.toolType
                // FEATURE TYPE
                if (label == ToolType.NEURAL.key) {
                    label = style.name
                }
                val toolType = fragment.findToolType(label)
                if (toolType != null) {
                    Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
                    val bundle = Bundle()
                    bundle.putString("access_from", Analytics.AccessSource.PROMO_BANNER.accessFrom)
                    Analytics.firebaseAnalytics.logEvent(toolType.eventAccessName, bundle)
                }
            }
            // Runs for both highlighted and plain styles, whether or not an event was logged.
            DiscoverFragment.openStyle(fragment, style)
        } else {
            Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
            val toolCategory = item.toolCategory
            val category = toolCategory?.name ?: ""
            val bundle = Bundle()
            bundle.putString("category", category)
            Analytics.firebaseAnalytics.logEvent("feature_view_all", bundle)
            // A null category still logs an empty-category event but opens nothing, and a null
            // activity also skips navigation.
            if (toolCategory != null) {
                fragment.activity?.let {
                    ScreenUtils.openActivity(it, DiscoverDetailActivity::class.java) { extra: Bundle ->
                        extra.putParcelable(
                            "tool_categories",
                            toolCategory
                        )
                    }
                }
            }
        }
    }
}
