/*
 * On each draw pass, copies the cropper's current window rectangle into the overlay, if there is
 * one, so its handles follow the window.
 */
package app.crop

import android.view.ViewTreeObserver
import com.lanvirix.photo.enhancer.ui.crop.CropActivity

class CropDrawListener(private val activity: CropActivity): ViewTreeObserver.OnDrawListener {
    override fun onDraw() {
        with(activity) {
            overlayView?.setRectF(binding.cropImageView.getCropWindowRect())
        }
    }
}
