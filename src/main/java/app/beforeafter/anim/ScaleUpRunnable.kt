/*
 * Zooms the after image to 1.2 over twice duration, then chains a ScaleDownRunnable with the same
 * view and duration as the end action; without an after image it returns at once.
 */
package app.beforeafter.anim

import android.widget.ImageView
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class ScaleUpRunnable(
    private val view: BeforeAfterImageView,
    private val duration: Long
) : Runnable {
    override fun run() {
        val afterImage: ImageView? = view.afterImageView
        if (afterImage == null) return
        afterImage.animate()
            ?.scaleX(1.2f)
            ?.scaleY(1.2f)
            ?.setDuration(duration * 2L)
            ?.setStartDelay(0L)
            ?.withEndAction(ScaleDownRunnable(view, duration))
    }
}
