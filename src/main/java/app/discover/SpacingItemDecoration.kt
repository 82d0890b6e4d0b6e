/*
 * Sets horizontal gaps for the items of a horizontal list and zeroes the vertical ones. For
 * example, with edge 16, item 8 and three items, the left offsets are 24, 8 and 8, and only the
 * last item gets a right offset of 24.
 */
package app.discover

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val edgeSpacing: Int, private val itemSpacing: Int) :
    RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemCount = state.itemCount
        // A single item matches the first branch, so it gets no right offset.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.left = edgeSpacing + itemSpacing
                outRect.right = 0
            }
            itemCount - 1 -> {
                outRect.left = itemSpacing
                outRect.right = edgeSpacing + itemSpacing
            }
            else -> {
                outRect.left = itemSpacing
                outRect.right = 0
            }
        }
        outRect.top = 0
        outRect.bottom = 0
    }
}
