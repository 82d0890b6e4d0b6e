/*
 * Sizes the result photo view to fit the before image's aspect ratio within the screen width and
 * the main result view's height, then loads the after image into it with Glide at that same size.
 * Because it reads the main view's current height, it gives useful sizes only after that view has
 * been laid out.
 */
package app.styles

import app.media.ImageLoadCallback
import app.pager.ScreenUtils
import app.model.Tool

class LayoutAndLoadAction(
    private val fragment: ToolEffectResultFragment,
    private val result: Tool
) : Function0<Unit> {

    override fun invoke() {
        val activity = fragment.requireActivity()
        val screenWidth = ScreenUtils.getScreenWidth(activity)

        // Missing metadata falls back to a 4:5 width-to-height ratio.
        val originalWidth = result.imageBefore?.metadata?.width ?: 4
        val originalHeight = result.imageBefore?.metadata?.height ?: 5

        val maxContainerHeight = fragment.binding.viewResultMain.height

        val adjustedHeight = screenWidth * originalHeight / originalWidth

        val finalWidth: Int
        val finalHeight: Int

        // Width is tried first. On a 1080 px screen, a 1000x2000 image needs 2160 px of height. If
        // the container is only 1800 tall, the else branch gives 1800 high by 900 wide.
        if (maxContainerHeight >= adjustedHeight) {
            finalWidth = screenWidth
            finalHeight = adjustedHeight
            fragment.binding.viewResultPhoto.layoutParams.width = finalWidth
            fragment.binding.viewResultPhoto.layoutParams.height = finalHeight
        } else {
            finalHeight = maxContainerHeight
            finalWidth = finalHeight * originalWidth / originalHeight
            fragment.binding.viewResultPhoto.layoutParams.width = finalWidth
            fragment.binding.viewResultPhoto.layoutParams.height = finalHeight
        }

        fragment.rootView = fragment.binding.viewResultPhoto

        // With no after-image source, the view is still sized, but nothing loads and the loading
        // state is not changed.
        val imageUrl = result.imageAfter?.src ?: return
        fragment.setLoading(true)
        val context = fragment.requireContext()
        // Decoding is capped at the computed view size, and the listener passes the load outcome
        // back to the fragment.
        com.bumptech.glide.Glide
            .with(context)
            .load(imageUrl)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .apply(com.bumptech.glide.request.RequestOptions().override(finalWidth, finalHeight))
            .listener(ImageLoadCallback(ImageReadyCallback(fragment)))
            .into(fragment.binding.imgAfter)
    }
}
