/*
 * Opens `DiscoverEffectActivity` for the row at `position` in the fragment's `styles`, reading
 * that row when invoked. A style row sends its style under "styles", marked as promo banner if it
 * has a banner and as showcase otherwise. A tool-category row sends "tools" marked as instant
 * edit. Both kinds also send `positionInCategory`, and a row with neither field opens nothing.
 */
package app.discover

import app.analytics.Analytics
import app.pager.openActivity
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity

class ItemClickAction(
    private val fragment: DiscoverFragment,
    private val position: Int,
    private val positionInCategory: Int,
) : () -> Unit {

    override fun invoke() {
        val item = fragment.styles[position]
        if (item.styleData != null) {
            val from = if (item.styleData.banner != null) {
                Analytics.AccessSource.PROMO_BANNER
            } else {
                Analytics.AccessSource.SHOW_CASE
            }.accessFrom
            fragment.activity?.openActivity(DiscoverEffectActivity::class.java) { it.run {
                putParcelable("styles", fragment.styles[position].styleData)
                putInt("position_category", positionInCategory)
                putString("access_from", from)
            } }
        } else if (item.toolCategory != null) {
            fragment.activity?.openActivity(DiscoverEffectActivity::class.java) { it.run {
                putParcelable("tools", item.toolCategory)
                putInt("position_category", positionInCategory)
                putString("access_from", Analytics.AccessSource.INSTANT_EDIT.accessFrom)
            } }
        }
    }
}
