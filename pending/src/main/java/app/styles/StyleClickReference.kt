package app.styles

import androidx.lifecycle.lifecycleScope
import app.pager.ScreenUtils
import app.request.ToolRequest
import kotlinx.coroutines.flow.launchIn
import network.response.ImageInfo

/**
 * Handles a style click by reusing a result already generated for that style, or otherwise
 * requesting a new effect.
 */
class StyleClickReference(
    private val fragment: ToolEffectResultFragment
) : Function1<String, Unit> {

    override fun invoke(styleId: String) {

        with(fragment) {

            // Set before branching, so both paths work from the newly chosen style.
            this.styleId = styleId

            // Pairs hold (image url, style id) of results already generated
            val cachedItem = imagePairs.firstOrNull { it.second == styleId }

            // A cached result is shown without any network request.
            if (cachedItem != null) {

                setLoading(true)
                val context = requireContext()
                com.bumptech.glide.b_2.b(context)
                    .b(context)
                    .r(cachedItem.first)
                    .e(j4.l_2.a)
                    .B(binding.imgAfter)

                flag = false
                afterImageUrl = cachedItem.first

                setLoading(false)
            } else {
                val deviceId = ScreenUtils.getAndroidDeviceId(requireActivity())
                val request = ToolRequest(
                    deviceId = deviceId,
                    imageBefore = ImageInfo(toolRequest?.imageBefore?.src, toolRequest?.imageBefore?.title),
                    toolId = toolRequest?.toolId,
                    styleId = styleId,
                    platform = "android",
                    premium = false
                )

                setLoading(true)
                // Collected in the fragment's lifecycleScope, so the request stops when that
                // lifecycle is destroyed.
                toolViewModel.requestEffect(request, ToolClickHandler(this))
                    .launchIn(lifecycleScope)
            }
        }
    }
}
