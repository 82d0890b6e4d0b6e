/*
 * On each update, the clip level becomes the animated position as a share of scale, and the seek
 * bar progress becomes that position within the padded track, both scaled to 0..10000.
 */
package app.beforeafter.anim

import android.animation.ValueAnimator
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class SlideToStartClipLevelListener(
    private val scale: Float, private val widget: BeforeAfterImageView,
    private val padding: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue.toString().toFloat() / scale
        val level = (value * 10000).toInt()
        widget.clipDrawable?.setLevel(level)
        // Example: scale 1000, padding 0 and value 100 give level 1000 and progress 1000.
        val position = ((animation.animatedValue.toString()
            .toFloat() - padding) / (scale - padding * 2) * 10000).toInt()
        widget.seekBar?.progress = position
    }
}
