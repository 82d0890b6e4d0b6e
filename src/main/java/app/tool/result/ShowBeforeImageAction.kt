/*
 * Hides the plain before image, shows the blurred one and ends the fragment's loading state.
 */
package app.tool.result

import app.pager.makeInvisible
import app.pager.show

class ShowBeforeImageAction(
    private val fragment: ToolCorrectionResultFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.imgBefore.makeInvisible()
        fragment.binding.imgBeforeBlur.show()
        fragment.updateLoadingState(false)
    }
}
