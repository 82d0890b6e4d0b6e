package app.discover

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.ToolCategory

/**
 * Starts the animation of a single card once horizontal scrolling settles.
 */
class StyleScrollListener(val pageCallback: DiscoverToolAdapter.CategoryHolder, val toolCategory: ToolCategory) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The layout manager comes from the holder's list, not from the recyclerView passed
            // in.
            val adapter = pageCallback.binding.toolsList.layoutManager
            if (adapter is LinearLayoutManager) {
                val index = adapter.findFirstVisibleItemPosition() - 1
                // The index is one less than the reported position. A null tools list gives zero,
                // so nothing starts.
                val isInside = index >= 0 && index < (toolCategory.tools?.size ?: 0)
                if (isInside) {
                    pageCallback.startAnimationAt(index)
                }
            }
        }
    }
}
