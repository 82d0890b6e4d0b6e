/*
 * When a style row stops scrolling, takes the first visible position minus one and, if that index
 * lies within the category's style list, passes it to holder.playAnimationAt.
 */
package app.discover

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import network.response.StyleData

class StyleRowScrollListener(val holder: DiscoverToolAdapter.StyleHolder, val styleCategory: StyleData) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = holder.binding.toolsList.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // E.g. first visible 3 gives 2; first visible 0, or NO_POSITION (-1) on an empty
                // list, gives a negative index that is skipped.
                val index = layoutManager.findFirstVisibleItemPosition() - 1
                val isInside = index >= 0 && index < (styleCategory.styles?.size ?: 0)
                if (isInside) {
                    holder.playAnimationAt(index)
                }
            }
        }
    }
}
