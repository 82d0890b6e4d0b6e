/*
 * Maps each animated pixel position to a clip level that compensates for a zoom shrinking from
 * offset as the value grows, and mirrors the same position onto the seek bar.
 */
package app.beforeafter.anim

import android.animation.ValueAnimator
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class ClipLevelScaleListener(
    private val scale: Float,
    private val offset: Float,
    private val factor: Float,
    private val widget: BeforeAfterImageView,
    private val padding: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue.toString().toFloat() / scale
        val zoom: Float = offset - factor * value
        // Adjust the clip level for the zoomed image
        val level = ((value + ((zoom - 1) / 2)) / zoom * 10000).toInt()
        widget.clipDrawable?.setLevel(level)
        val position =
            ((animation.animatedValue.toString().toFloat() - padding) / (scale - padding * 2) * 10000).toInt()
        widget.seekBar?.progress = position
    }
}
