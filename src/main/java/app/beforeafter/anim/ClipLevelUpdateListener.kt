/*
 * Sets the clip drawable's level to the animated position as a share of scale on the 0..10000
 * level range, so 250 of 1000 gives 2500.
 */
package app.beforeafter.anim

import android.animation.ValueAnimator
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView

class ClipLevelUpdateListener(private val scale: Float, private val widget: BeforeAfterImageView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue.toString().toFloat() / scale * 10000
        val level = value.toInt()
        widget.clipDrawable?.setLevel(level)
    }
}
