/*
 * Handles a tap on one tool inside a discover row: it logs an access event when a tool type is
 * found, then always posts an ItemClickAction for the fragment. Style rows log a promo-banner or
 * showcase source with the style entry name, and other rows log an instant-edit source.
 */
package app.discover

import android.os.Bundle
import app.analytics.Analytics
import app.analytics.ToolType
import com.google.firebase.analytics.FirebaseAnalytics

class ToolClickHandler(
    private val fragment: DiscoverFragment
) : (Int, Int) -> Unit {
    override fun invoke(position: Int, pos: Int) {
        // Precondition: position must be a valid index into items.
        val item = fragment.items[position]
        val style = item.styleData
        if (style != null) {
            val styles = style.styles
            val tool = styles?.get(pos)?.tool
            var label = tool?.toolType
            // Neural tools are logged under the row's style name instead of their tool type key.
            if (label == ToolType.NEURAL.key) {
                label = style.name
            }

            val toolType = fragment.findToolType(label)
            if (toolType != null) {
                // The source depends on the row: any banner on the style marks it a promo banner,
                // otherwise showcase.
                val eventValue =
                    if (style.banner != null) Analytics.AccessSource.PROMO_BANNER.accessFrom else Analytics.AccessSource.SHOW_CASE.accessFrom
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
                val styleName = styles?.get(pos)?.name
                val bundle = Bundle()
                bundle.putString("access_from", eventValue)
                if (styleName != null) {
                    bundle.putString("type", styleName)
                }
                Analytics.firebaseAnalytics.logEvent(toolType.eventAccessName, bundle)
            }
        } else {
            val toolCategory = item.toolCategory
            val name = toolCategory?.tools?.get(pos)?.toolType

            val toolType = fragment.findToolType(name)

            if (toolType != null) {
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
                val featureValue = Analytics.FeatureValue.INSTANT.value
                val bundle = Bundle()
                bundle.putString("access_from", Analytics.AccessSource.INSTANT_EDIT.accessFrom)
                if (featureValue != null) {
                    bundle.putString("type", featureValue)
                }
                Analytics.firebaseAnalytics.logEvent(toolType.eventAccessName, bundle)
            }
        }
        // Posted for every tap regardless of row kind or whether analytics were logged.
        fragment.postAction(ItemClickAction(fragment, position, pos))
    }
}
