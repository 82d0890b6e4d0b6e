/*
 * Listens to an animator on a BeforeAfterImageView. At start it shows the seek bar only when
 * paddingEnabled is set. At end it runs the supplied callback, then passes the view and duration
 * to setupSeekBar, then shows the try-it hint.
 */
package app.beforeafter.anim

import android.animation.Animator
import app.pager.show
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class BeforeAfterAnimatorListener(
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
            // The try-it hint appears only when showTryView is set.
            view.imgTryIt?.show()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
