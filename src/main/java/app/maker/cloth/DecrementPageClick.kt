/*
 * Steps the parent's image history back one entry and shows it, and does nothing at index 0.
 */
package app.maker.cloth

import android.view.View

class DecrementPageClick(private val fragment: ToolResultPhotoMakerFragment):Function1<View, Unit> {
    override fun invoke(view: View) {
        if (fragment.historyIndex > 0) {
            fragment.historyIndex--
            ToolResultPhotoMakerFragment.onHistorySelected(fragment, fragment.historyIndex)
        }
    }

}
