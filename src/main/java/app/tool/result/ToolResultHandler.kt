/*
 * Shows a finished correction through loadBitmap with ResultBitmapCallback. It also records the
 * result URL in cachedResults under the effect index, so that CartoonEffectSelectHandler can reuse
 * it without a new request.
 */
package app.tool.result

import kotlin.Pair
import network.response.NetworkResult

class ToolResultHandler(
    private val fragment: ToolCorrectionResultFragment,
    private val index: Int
) : (NetworkResult) -> Unit {

    override fun invoke(response: NetworkResult) {
        val context = fragment.requireContext()
        fragment.loadBitmap(
            context,
            response.data?.imageAfter?.src,
            ResultBitmapCallback(fragment)
        )
        fragment.cachedResults?.add(
            Pair(
                index,
                response.data?.imageAfter?.src ?: ""
            )
        )
    }
}
