/*
 * Turns user seek bar moves into an animated slide of the divider line. Each user change puts a
 * new animator set on the widget that moves the line from the position stored in slideInfo to the
 * new one, updating the clip level each frame, and stores the new position when the animation
 * ends. Touching the bar hides the try-it image.
 */
package app.beforeafter.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.SeekBar
import app.pager.hide
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView
import kotlin.jvm.internal.Ref

class SeekBarChangeHandler(
    private val scale: Float,
    private val padding: Float,
    private val widget: BeforeAfterImageView,
    private val slideInfo: Ref.FloatRef,
    private val duration: Long
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?, progress: Int, isFromUser: Boolean
    ) {

        if (isFromUser) {
            // Map the seek bar progress to the slider's x position
            val position = padding + ((scale - padding * 2) / 10000 * progress)
            widget.animatorSet = AnimatorSet()

            val view: View = widget.viewLineSlider ?: return
            val animator = ObjectAnimator.ofFloat(
                view, "translationX", slideInfo.element, position
            )
                .setDuration(duration * progress / 10000L)
            animator.addUpdateListener(
                ClipLevelUpdateListener(
                    scale, widget
                )
            )

            widget.animatorSet?.addListener(
                SeekBarAnimatorListener(
                    slideInfo,
                    position
                )
            )
            widget.animatorSet?.play(animator)
            widget.animatorSet?.start()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        widget.imgTryIt?.hide()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    private class SeekBarAnimatorListener(private val slideInfo: Ref.FloatRef, private val target: Float) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Recorded only on end, so a change made mid-animation starts from the last finished
            // position.
            slideInfo.element = target
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
