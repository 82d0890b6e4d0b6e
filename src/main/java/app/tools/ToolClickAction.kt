package app.tools

import app.pager.ScreenUtils
import com.lanvirix.photo.enhancer.ui.discover.detail.DiscoverDetailActivity
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity

/**
 * A tap on a tool of the view-all grid: logs the access, then opens the tool category's preview
 * at the tapped tool.
 */
internal class ToolClickAction(val activity: DiscoverDetailActivity) : Function1<Int, Unit> {
    override fun invoke(pos: Int) {
        // pos comes straight from the holder's adapter position and indexes tools unchecked, so it
        // must be in range.
        DiscoverDetailActivity.logViewAllEvent(activity, pos, activity.tools[pos].toolType)
        ScreenUtils.openActivityWithFlags(
            activity,
            DiscoverEffectActivity::class.java,
            ToolsExtrasBundleInit(activity, pos)
        )
    }
}
