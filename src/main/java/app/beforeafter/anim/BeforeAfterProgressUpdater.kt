/*
 * Maps each frame's animated value to a clip level and a seek bar progress, both scaled by 10000.
 */
package app.beforeafter.anim

import android.animation.ValueAnimator
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class BeforeAfterProgressUpdater(
    private val scaleAmount: Float,
    private val scaleBase: Float,
    private val scaleStep: Float,
    private val view: BeforeAfterImageView,
    private val padding: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = scaleAmount
        val currentScale = animation.animatedValue.toString().toFloat()
        val scaleRatio = currentScale / animatedValue
        val scaleReverse = scaleBase - scaleStep * scaleRatio
        // For example, scaleBase 2, scaleStep 1 and ratio 0.5 give reverse 1.5 and offset 0.75 /
        // 1.5 = 0.5, so the level is 5000.
        val scaleOffset = (scaleRatio + (scaleReverse - 1) / 2 ) / scaleReverse

        view.clipDrawable?.level = ((scaleOffset * 10000).toInt())

        // Padding is trimmed from both ends: scaleAmount 1000, padding 100 and value 550 give 450
        // / 800 * 10000 = 5625.
        val seekProgress = ((animation.animatedValue.toString().toFloat() - padding) /
                (scaleAmount - padding * 2) * 10000).toInt()
        view.seekBar?.progress = seekProgress
    }
}
