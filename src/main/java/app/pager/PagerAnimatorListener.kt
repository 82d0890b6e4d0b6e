package app.pager

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

class PagerAnimatorListener (
    val pager: ViewPager2
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Start a fake drag unless the user is already dragging
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Releasing the drag lets the pager settle on the nearest page.
        pager.endFakeDrag()
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
}
