/*
 * Replays the cached video for the fragment's pendingIndex if one exists, otherwise tells
 * ProcessStateHandler to request a new result.
 */
package app.tool.result

import android.view.View

class AnimateButtonClick(
    private val fragment: ToolCorrectionResultFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val handler = ProcessStateHandler(fragment)
        val pair = fragment.cachedResults?.find { it.first == fragment.pendingIndex }
        val state = if (pair != null) {
            fragment.loadVideo(pair.second)
            // false makes ProcessStateHandler disable the action button rather than send a
            // request.
            false
        } else true
        handler.invoke(state)
    }
}
