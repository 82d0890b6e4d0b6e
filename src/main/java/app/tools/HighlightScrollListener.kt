/*
 * When the grid stops scrolling, restarts item animations in two pairs based on the first visible
 * position. It runs in the activity's lifecycle scope, so the delayed second pair is cancelled
 * with the activity.
 */
package app.tools

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvirix.photo.enhancer.ui.discover.detail.DiscoverDetailActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HighlightScrollListener(
    val layoutManager: GridLayoutManager,
    val activity: DiscoverDetailActivity,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val first = layoutManager.findFirstVisibleItemPosition()
            // Counts styles when there are any and tools otherwise, so the bound check uses
            // whichever list is filled.
            val total =
                if (activity.styles.isNotEmpty()) activity.styles.size else activity.tools.size
            // Skips when nothing is visible (-1) or the position is past the list; only first
            // itself is range-checked.
            if (first < 0 || first >= total) return

            activity.lifecycleScope.launch {
                DiscoverDetailActivity.startItemAnimation(activity, first)
                DiscoverDetailActivity.startItemAnimation(activity, first + 3)
                // The second pair starts six seconds after the first; e.g. first=4 animates 4 and
                // 7, then 5 and 6.
                delay(6000)
                DiscoverDetailActivity.startItemAnimation(activity, first + 1)
                DiscoverDetailActivity.startItemAnimation(activity, first + 2)
            }
        }
    }
}
