package app.tool.result

/**
 * The original image has loaded (or failed to): its load ends.
 */
class BeforeImageLoadListener(
    private val fragment: ToolCorrectionResultFragment
) : () -> Unit {

    override fun invoke() {
        // Also called on failure, so the loading state does not stay on.
        fragment.updateLoadingState(false)
    }
}
