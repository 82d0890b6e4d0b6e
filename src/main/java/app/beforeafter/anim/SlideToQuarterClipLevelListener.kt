/*
 * Converts every animated pixel value into a clip level of value over scale times 10000, and into
 * seek bar progress measured across the track inside the padding.
 */
package app.beforeafter.anim

import android.animation.ValueAnimator
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class SlideToQuarterClipLevelListener(
    private val scale: Float, private val widget: BeforeAfterImageView, private val padding: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue.toString().toFloat() / scale
        val level = (value * 10000).toInt()
        widget.clipDrawable?.setLevel(level)
        // Example: scale 1000, padding 100, value 250 give level 2500 and progress 150 / 800 *
        // 10000 = 1875.
        val position = ((animation.animatedValue.toString()
            .toFloat() - padding) / (scale - padding * 2) * 10000).toInt()
        widget.seekBar?.progress = position
    }
}
