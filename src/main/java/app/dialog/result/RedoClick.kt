/*
 * Moves one entry forward in the edit history and applies it, and does nothing at the last entry.
 */
package app.dialog.result

import android.view.View

internal class RedoClick(private val fragment: ToolCutoutResultFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.historyIndex < fragment.editHistory.size - 1) {
            fragment.applyHistoryItem(++fragment.historyIndex)
        }
    }
}
