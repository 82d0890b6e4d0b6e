/*
 * When run, grows beforeImageView to 1.2 times over twice the duration, then runs
 * ResetScaleRunnable; a null beforeImageView throws NullPointerException.
 */
package app.beforeafter.anim

import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class ScaleEndActionRunnable(
    private val view: BeforeAfterImageView,
    private val duration: Long
) : Runnable {
    override fun run() {
        view.beforeImageView
            ?.animate()!!
            .scaleX(1.2f)
            .scaleY(1.2f)
            .setDuration(2 * duration)
            .setStartDelay(0L)
            .withEndAction(ResetScaleRunnable(view, duration))
    }
}
