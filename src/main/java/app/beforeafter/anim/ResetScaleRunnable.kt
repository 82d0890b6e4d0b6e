/*
 * Animates the before image back to scale 1 over duration with no delay; a missing before image
 * makes the run a no-op.
 */
package app.beforeafter.anim

import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class ResetScaleRunnable(
    private val view: BeforeAfterImageView,
    private val duration: Long
) : Runnable {
    override fun run() {
        view.beforeImageView?.animate()
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(duration)
            ?.setStartDelay(0L)
    }
}
