package app.crop

import android.graphics.Bitmap
import com.lanvirix.photo.enhancer.ui.crop.CropActivity
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches the single Bitmap parameter of invoke.
 */
class CropBitmapCallback(private val activity: CropActivity): Function1<Bitmap, Unit>, Lambda<Unit>(1) {
    /**
     * Swaps the cropper's image for the given bitmap, after clearImage(), and sets the snap radius to 0.
     */
    override fun invoke(bitmap: Bitmap) {
        with(activity) {
            binding.cropImageView.clearImage()
            binding.cropImageView.setImageBitmap(bitmap)
            // Snap radius 0 stops the crop window from snapping to the image edges.
            binding.cropImageView.setSnapRadius(0.0f)
        }
    }
}
