package app.pager

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

internal class ScrollAnimatorListener(
    private val previousValue: Ref.IntRef,
    private val viewPager: ViewPager2
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator is assumed to produce Int values.
        val currentValue = animation.animatedValue as Int
        // Fake-drag the pager by how far the animated offset moved since the previous frame.
        val currentPxToDrag = (currentValue - previousValue.element).toFloat()
        // Negated so growing animated values drag toward the next page; e.g. 40 then 100 drags by
        // -60.
        viewPager.fakeDragBy(-currentPxToDrag)
        // Stored so the next frame drags only the difference.
        previousValue.element = currentValue
    }
}
