/*
 * Moves the parent's image history forward one entry and shows it, stopping at index size minus
 * one.
 */
package app.maker.cloth

import android.view.View

class IncrementPageClick(private val fragment: ToolResultPhotoMakerFragment):Function1<View,Unit> {
    override fun invoke(view: View) {
        if (fragment.historyIndex < fragment.imageHistory.size - 1) {
            fragment.historyIndex++
            ToolResultPhotoMakerFragment.onHistorySelected(fragment, fragment.historyIndex)
        }
    }
}
