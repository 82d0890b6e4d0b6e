/*
 * Moves one entry back in the edit history and applies it, and does nothing at index 0.
 */
package app.dialog.result

import android.view.View

internal class UndoClick(private val fragment: ToolCutoutResultFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.historyIndex > 0) {
            fragment.historyIndex--
            fragment.applyHistoryItem(fragment.historyIndex)
        }
    }
}
