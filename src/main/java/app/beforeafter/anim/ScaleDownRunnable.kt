/*
 * When run, eases afterImageView back to scale 1 on both axes over the given duration, starting at
 * once; a null view is skipped.
 */
package app.beforeafter.anim

import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class ScaleDownRunnable(
    private val view: BeforeAfterImageView,
    private val duration: Long
) : Runnable {
    override fun run() {
        view.afterImageView
            ?.animate()
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(duration)
            ?.setStartDelay(0L)
    }
}
