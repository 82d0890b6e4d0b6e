/*
 * Item decoration for a three column grid that splits the horizontal spacing between neighbouring
 * cells and puts full spacing below each item.
 */
package app.media

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position >= 0) {
            // Spreads the spacing over three columns
            val column = position % 3
            // With spacing 30, column 0 gets 30 left and 10 right, column 1 gets 20 and 20, and
            // column 2 gets 10 and 30, so each inner gap is 30.
            outRect.left = spacing - column * spacing / 3
            outRect.right = (column + 1) * spacing / 3
            outRect.bottom = spacing
        } else {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
