/*
 * Listens to an animator on a BeforeAfterImageView. At start it shows the seek bar if
 * paddingEnabled is set. At end it runs onSetupComplete, sets up the seek bar, shows the try-it
 * hint if showTryView is set, then resets the scale of both images.
 */
package app.beforeafter.anim

import android.animation.Animator
import app.pager.show
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class RevealAnimatorListener(
    private val view: BeforeAfterImageView,
    private val onSetupComplete: () -> Unit,
    private val duration: Long
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

        if (view.paddingEnabled) {
            view.seekBar?.show()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        onSetupComplete()

        BeforeAfterImageView.setupSeekBar(view, duration)

        if (view.showTryView) {
            view.imgTryIt?.show()
        }

        // A zero duration with a start delay of duration makes both images jump back to scale 1
        // one duration after the end, not at once.
        view.beforeImageView
            ?.animate()
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(0L)
            ?.setStartDelay(duration)

        view.afterImageView
            ?.animate()
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(0L)
            ?.setStartDelay(duration)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
