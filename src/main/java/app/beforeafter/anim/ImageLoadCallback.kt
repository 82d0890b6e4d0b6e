/*
 * Resizes each loaded bitmap to the widget's current width and height, optionally circular, shows
 * it in the after image view and then runs the caller's callback.
 */
package app.beforeafter.anim

import android.graphics.Bitmap
import app.pager.BitmapUtils
import app.pager.show
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class ImageLoadCallback(
    private val widget: BeforeAfterImageView,
    private val circular: Boolean,
    private val callback: () -> Unit
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        val image = BitmapUtils.resize(bitmap, widget.width, widget.height, circular)
        widget.afterImageView?.show()
        widget.afterImageView?.setImageBitmap(image)
        callback()
    }
}
