/*
 * Applies a cartoon effect choice. A result already cached for the chosen index is loaded straight
 * into the after image. Otherwise a ToolRequest for the before image is sent, and
 * ToolResultHandler displays and caches what comes back.
 */
package app.tool.result

import androidx.lifecycle.lifecycleScope
import app.pager.getAndroidDeviceId
import app.pager.onError
import app.request.ToolRequest
import kotlinx.coroutines.flow.launchIn
import network.response.ImageInfo

class CartoonEffectSelectHandler(
    private val fragment: ToolCorrectionResultFragment
) : (Int, String) -> Unit {

    override fun invoke(index: Int, cartoonType: String) {
        // cachedResults pairs an effect index with a result URL, and a null list makes the lookup
        // null, so a request is sent.
        val pair = fragment.cachedResults?.find { it.first == index }
        if (pair != null) {
            val context = fragment.requireContext()
            fragment.loadBitmap(
                context,
                pair.second,
                AfterBitmapSetter(fragment)
            )
        } else {
            val request = ToolRequest(
                deviceId = fragment.requireActivity().getAndroidDeviceId(),
                image = ImageInfo(
                    src = fragment.tool?.imageBefore?.src,
                    title = fragment.tool?.imageBefore?.title
                ),
                tool = fragment.tool?.toolId,
                cartoonType = cartoonType,
                platform = "android",
                sandbox = false
            )
            // Loading starts before the request so that either error path can clear it.
            fragment.updateLoadingState(true)
            fragment.resultViewModel
                .requestCorrection(request, ToolResultHandler(fragment, index))
                // A failed request ends its load, so the controls come back.
                .onError({ fragment.updateLoadingState(false) }, { fragment.updateLoadingState(false) })
                .launchIn(fragment.lifecycleScope)
        }
    }
}
