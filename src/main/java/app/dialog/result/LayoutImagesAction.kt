/*
 * Sizes the result image views to fit the fragment's image container, then loads the after and
 * before images at that size. The width-to-height ratio comes from the before image's metadata,
 * and falls back to 4:5 when the metadata is missing. The chosen size is written to imageView's
 * layout params and passed to both image loads. Only the after image's load clears the loading
 * state.
 */
package app.dialog.result

import app.media.ImageViewLoader
import app.model.Tool
import app.pager.ScreenUtils
import app.pager.applyGradient
import app.pager.show
import com.lanvirix.photo.enhancer.R

internal class LayoutImagesAction(private val fragment: ToolCutoutResultFragment, private val state: Tool) : () -> Unit {
    override fun invoke() {
        val screenWidth = ScreenUtils.screenWidth(fragment.requireActivity())
        val originalWidth = state.imageBefore?.metadata?.width ?: 4
        val originalHeight = state.imageBefore?.metadata?.height ?: 5
        val availableHeight = fragment.binding.imageContainer.height
        // This is the height at full screen width that keeps the ratio, e.g. width 1080 at 4:5
        // gives 1080*5/4 = 1350, with integer division truncating.
        val scaledHeight = screenWidth * originalHeight / originalWidth

        // Fit the image to the screen width, or to the available height when it would not fit
        val (targetWidth, targetHeight) = if (availableHeight >= scaledHeight) {
            val params = fragment.binding.imageView.layoutParams
            params.width = screenWidth
            params.height = scaledHeight
            screenWidth to scaledHeight
        } else {
            // The height limits the size here, e.g. an available height of 1200 at 4:5 gives
            // 1200*4/5 = 960 wide.
            val scaledWidth = availableHeight * originalWidth / originalHeight
            val params = fragment.binding.imageView.layoutParams
            params.width = scaledWidth
            params.height = availableHeight
            scaledWidth to availableHeight
        }

        fragment.resultView = fragment.binding.imageView
        fragment.binding.tvAIDiffusion.applyGradient()
        fragment.pushEditState(R.drawable.bg_transparent_default)
        fragment.updateHistoryButtons()
        fragment.resultTitle = state.imageAfter?.src
        fragment.resultSubtitle = state.toolType
        // The background and the after image appear only once the after image has loaded; the
        // before load has no callback.
        ImageViewLoader.loadImageInto(fragment.binding.imgAfter, fragment.requireContext(), state.imageAfter?.src, targetWidth, targetHeight) {
            fragment.binding.imgBackground.show()
            fragment.binding.imgAfter.show()
            fragment.setLoading(false)
        }
        ImageViewLoader.loadImageInto(fragment.binding.imgBefore, fragment.requireContext(), state.imageBefore?.src, targetWidth, targetHeight) {}
    }
}
