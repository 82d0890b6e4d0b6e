package app.maker.cloth

import android.view.View

class DecrementPageClick(private val fragment: ToolResultPhotoMakerFragment):Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Stops at the first history entry, so historyIndex never goes below zero.
        if (fragment.historyIndex > 0) {
            fragment.historyIndex--
            ToolResultPhotoMakerFragment.onHistorySelected(fragment, fragment.historyIndex)
        }
    }

}
