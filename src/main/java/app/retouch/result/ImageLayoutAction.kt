/*
 * Sizes imgFrame to keep the image's aspect ratio inside the screen width and container height. It
 * then records the image-to-frame scale factors and loads the before image into
 * ResultBitmapCallback.
 */
package app.retouch.result

import app.pager.ScreenUtils

class ImageLayoutAction(
    private val fragment: ToolRetouchResultFragment
) : Function0<Unit> {

    override fun invoke() {
        val context = fragment.requireActivity()

        val screenWidth = ScreenUtils.getScreenWidth(context)

        // Used when metadata lacks a dimension, giving a 4:5 ratio.
        val defaultWidth = 4
        val defaultHeight = 5

        val imageBefore = fragment.toolRequest?.imageBefore
        val width = imageBefore?.metadata?.width ?: defaultWidth
        val height = imageBefore?.metadata?.height ?: defaultHeight
        val containerHeight = fragment.binding.imgContainer.height

        // Fit the image frame to the screen width, or to the container height if it would not fit
        if (containerHeight >= height * screenWidth / width) {
            // Example: screen 1080, image 2000x2500 gives 2500*1080/2000 = 1350; with container
            // 1600 the frame is 1080x1350. Integer division truncates.
            fragment.binding.imgFrame.layoutParams.apply {
                this.width = screenWidth
                this.height = height * screenWidth / width
            }
        } else {
            fragment.binding.imgFrame.layoutParams.apply {
                this.width = width * containerHeight / height
                this.height = containerHeight
            }
        }

        // Pixels in the image per frame pixel, e.g. 2000/1080 ≈ 1.85.
        fragment.imageScaleX = width.toFloat() / fragment.binding.imgFrame.layoutParams.width
        fragment.imageScaleY = height.toFloat() / fragment.binding.imgFrame.layoutParams.height

        fragment.loadBitmap(
            context = fragment.requireContext(),
            src = fragment.toolRequest?.imageBefore?.src,
            onBitmapLoaded = ResultBitmapCallback(fragment)
        )
    }
}
