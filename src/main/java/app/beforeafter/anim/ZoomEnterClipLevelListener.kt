/*
 * Each frame computes a zoom of 1.2 plus factor times the animated fraction, corrects the clip
 * level for it, and updates the seek bar from the padded position.
 */
package app.beforeafter.anim

import android.animation.ValueAnimator
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class ZoomEnterClipLevelListener(
    private val scale: Float,
    private val factor: Float,
    private val widget: BeforeAfterImageView,
    private val padding: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue.toString().toFloat() / scale
        val zoom: Float = 1.2f + factor * value
        // Adjust the clip level for the zoomed image
        val level = ((value + ((zoom - 1) / 2)) / zoom * 10000).toInt()
        widget.clipDrawable?.setLevel(level)
        val position =
            ((animation.animatedValue.toString().toFloat() - padding) / (scale - padding * 2) * 10000).toInt()
        widget.seekBar?.progress = position
    }
}
