/*
 * When run, grows afterImageView to 1.2 times on both axes over twice the duration, starting at
 * once; a null view is skipped.
 */
package app.beforeafter.anim

import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class PulseSecondaryRunnable(
    private val view: BeforeAfterImageView,
    private val duration: Long
) : Runnable {
    override fun run() {
        view.afterImageView
            ?.animate()
            ?.scaleX(1.2f)
            ?.scaleY(1.2f)
            ?.setDuration(duration * 2)
            ?.setStartDelay(0L)
    }
}
