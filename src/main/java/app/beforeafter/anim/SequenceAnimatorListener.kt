/*
 * At start it shows the seek bar if paddingEnabled is set. At end it runs the callback, sets up
 * the seek bar and shows the try-it hint if showTryView is set. It then schedules both images to
 * reset their scale and start further pulses.
 */
package app.beforeafter.anim

import android.animation.Animator
import app.pager.show
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class SequenceAnimatorListener(
    private val view: BeforeAfterImageView,
    private val onAnimationEndCallback: () -> Unit,
    private val duration: Long
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        if (view.paddingEnabled) {
            view.seekBar?.show()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        onAnimationEndCallback()

        BeforeAfterImageView.setupSeekBar(view, duration)

        if (view.showTryView) {
            view.imgTryIt?.show()
        }

        // The delay is five durations, so duration 300 gives 1500 ms; the scale change is instant,
        // and pulseAfter then runs from the end action.
        view.beforeImageView
            ?.animate()
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(0L)
            ?.setStartDelay(5 * duration)
            ?.withEndAction(
                Runnable { BeforeAfterImageView.pulseAfter(view) }
            )

        // Uses the same delay for afterImageView, chaining pulseScaleUpSecondary, so both
        // follow-ups start at about the same time.
        view.afterImageView
            ?.animate()
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(0L)
            ?.setStartDelay(5 * duration)
            ?.withEndAction {
                BeforeAfterImageView.pulseScaleUpSecondary(view)
            }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
