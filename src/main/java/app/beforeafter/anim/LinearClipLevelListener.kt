/*
 * Each frame sets the clip level from the animated position over scale, and the seek bar progress
 * from that position within the padded track, both on a 0..10000 range.
 */
package app.beforeafter.anim

import android.animation.ValueAnimator
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class LinearClipLevelListener(
    private val scale: Float, private val widget: BeforeAfterImageView, private val padding: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue.toString().toFloat() / scale
        val level = (value * 10000).toInt()
        widget.clipDrawable?.setLevel(level)
        // Example: scale 1000, padding 50 and value 500 give level 5000 and progress 450 / 900 *
        // 10000 = 5000.
        val position = ((animation.animatedValue.toString()
            .toFloat() - padding) / (scale - padding * 2) * 10000).toInt()
        widget.seekBar?.progress = position
    }
}
