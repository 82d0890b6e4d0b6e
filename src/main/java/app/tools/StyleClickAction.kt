/*
 * On a style tap, logs a view-all event and opens the effect screen with the current style, the
 * tapped position and an access source.
 */
package app.tools

import com.lanvirix.photo.enhancer.ui.discover.detail.DiscoverDetailActivity
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity
import app.analytics.Analytics
import app.pager.ScreenUtils
import app.analytics.ToolType

internal class StyleClickAction(val activity: DiscoverDetailActivity) : Function1<Int, Unit> {
    override fun invoke(pos: Int) {
        // For neural tools the logged label is the parent style's name; for any other tool it is
        // the tapped item's tool type.
        DiscoverDetailActivity.logViewAllEvent(
            activity, pos,
            if (activity.styles[pos].tool?.toolType == ToolType.NEURAL.key) activity.style?.name else activity.styles[
                pos]?.tool?.toolType
        )
        ScreenUtils.openActivityWithFlags(
            activity,
            DiscoverEffectActivity::class.java
        ) {
            putParcelable("styles", activity.style)
            putInt("position_category", pos)
            putString(
                "access_from",
                activity.intent.getStringExtra("access_from") ?: Analytics.AccessSource.VIEW_ALL.accessFrom
            )
        }
    }
}
