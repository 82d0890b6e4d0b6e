/*
 * Banner click handler that logs a promo-banner access event when the style name maps to a known
 * tool type, then always opens the style.
 */
package app.discover

import android.os.Bundle
import app.analytics.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import network.response.StyleData

class StyleBannerClickHandler(
    private val fragment: DiscoverFragment
) : (StyleData) -> Unit {
    override fun invoke(style: StyleData) {
        val toolType = fragment.findToolType(style.name)

        if (toolType != null) {
            Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
            val bundle = Bundle()
            bundle.putString("access_from", Analytics.AccessSource.PROMO_BANNER.accessFrom)
            Analytics.firebaseAnalytics.logEvent(toolType.eventAccessName, bundle)
        }

        // Navigation does not depend on the lookup, so unmatched names open the style without
        // logging.
        DiscoverFragment.openStyle(fragment, style)
    }
}
