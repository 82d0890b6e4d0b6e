/*
 * Per animation frame, the clip level follows the animated position divided by scale, and the seek
 * bar progress follows the position's place between the two paddings, each on 0..10000.
 */
package app.beforeafter.anim

import android.animation.ValueAnimator
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class SlideToCentreClipLevelListener(
    private val scale: Float, private val widget: BeforeAfterImageView,
    private val padding: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue.toString().toFloat() / scale
        val level = (value * 10000).toInt()
        widget.clipDrawable?.setLevel(level)
        // Example: scale 800, padding 40, value 200 give level 2500 and progress 160 / 720 * 10000
        // = 2222.
        val position = ((animation.animatedValue.toString()
            .toFloat() - padding) / (scale - padding * 2) * 10000).toInt()
        widget.seekBar?.progress = position
    }
}
