/*
 * When a tool row stops scrolling, takes the first visible position minus one and, if that index
 * lies within the category's tool list, passes it to holder.startAnimationAt.
 */
package app.discover

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.ToolCategory

class ToolRowScrollListener(val holder: DiscoverToolAdapter.CategoryHolder, val toolCategory: ToolCategory) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = holder.binding.toolsList.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // E.g. first visible 3 gives 2; first visible 0, or NO_POSITION (-1) on an empty
                // list, gives a negative index that is skipped.
                val index = layoutManager.findFirstVisibleItemPosition() - 1
                val isInside = index >= 0 && index < (toolCategory.tools?.size ?: 0)
                if (isInside) {
                    holder.startAnimationAt(index)
                }
            }
        }
    }
}
