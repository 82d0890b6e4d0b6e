/*
 * Adds a fixed gap before every list item except the first.
 */
package app.media

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the space between the items of a list, along its orientation.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset. So does a view with no adapter position (-1), so the gaps
        // fall only between items.
        if (parent.getChildAdapterPosition(view) <= 0) return
        val vertical = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
            ?.orientation == RecyclerView.VERTICAL
        // Any layout manager that is not a LinearLayoutManager counts as horizontal here, so the
        // gap goes on the left.
        if (vertical) outRect.top = space else outRect.left = space
    }
}
