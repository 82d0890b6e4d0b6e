package app.tool.result

import app.pager.show

/**
 * The result image has loaded (or failed to): it is shown and its load ends.
 */
class ResultImageLoadListener(
    private val fragment: ToolCorrectionResultFragment
) : () -> Unit {

    override fun invoke() {
        // Runs on failure as well, so the view is shown and loading always ends.
        fragment.binding.imgAfter.show()
        fragment.updateLoadingState(false)
    }
}
