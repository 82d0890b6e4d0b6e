/*
 * Handles a tap on a style by recording the style id on the fragment, then either showing a result
 * already generated for that id or requesting a new one. Earlier results are looked up in the
 * fragment's imagePairs by style id and loaded straight into the after view. Otherwise a request
 * built from the fragment's toolRequest goes through the view model and is collected in the
 * fragment's lifecycle scope.
 */
package app.styles

import androidx.lifecycle.lifecycleScope
import app.pager.ScreenUtils
import app.pager.onError
import app.request.ToolRequest
import kotlinx.coroutines.flow.launchIn
import com.lanvirix.photo.enhancer.ui.tool.result.effect.requestEffect
import network.response.ImageInfo

class StyleClickReference(
    private val fragment: ToolEffectResultFragment
) : Function1<String, Unit> {

    override fun invoke(styleId: String) {

        with(fragment) {

            this.styleId = styleId

            // Pairs hold (image url, style id) of results already generated
            val cachedItem = imagePairs.firstOrNull { it.second == styleId }

            // A cached hit marks the shown result as not saved and makes its url the current after
            // image.
            if (cachedItem != null) {

                setLoading(true)
                val context = requireContext()
                com.bumptech.glide.Glide
                    .with(context)
                    .load(cachedItem.first)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(binding.imgAfter)

                saved = false
                afterImageUrl = cachedItem.first

                setLoading(false)
            } else {
                val deviceId = ScreenUtils.getAndroidDeviceId(requireActivity())
                val request = ToolRequest(
                    deviceId = deviceId,
                    image = ImageInfo(toolRequest?.imageBefore?.src, toolRequest?.imageBefore?.title),
                    tool = toolRequest?.toolId,
                    styleId = styleId,
                    platform = "android",
                    sandbox = false
                )

                setLoading(true)
                // Both error callbacks go to the same error handler.
                toolViewModel.requestEffect(request, EffectCreatedHandler(this))
                    .onError({ ToolDetailErrorCoroutine.invoke(this, it) }, { ToolDetailErrorCoroutine.invoke(this, it) })
                    .launchIn(lifecycleScope)
            }
        }
    }
}
