package app.pager

import android.animation.Animator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2

class PagerAnimatorListener (
    val pager: ViewPager2
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        val pagerTouchHandler = pager.F
        // Start a fake drag unless the user is already dragging (state 1)
        if (pagerTouchHandler.b.f != 1) {
            pagerTouchHandler.g = 0
            pagerTouchHandler.f = 0
            pagerTouchHandler.h = SystemClock.uptimeMillis()
            // The tracker is created on first use and cleared when reused, so no movement from an
            // earlier drag counts toward velocity.
            if (pagerTouchHandler.d == null) {
                pagerTouchHandler.d = VelocityTracker.obtain()
                pagerTouchHandler.e = ViewConfiguration.get(pagerTouchHandler.a.getContext())
                    .scaledMaximumFlingVelocity
            } else {
                pagerTouchHandler.d!!.clear()
            }
            val scrollEventAdapter = pagerTouchHandler.b
            // Adapter state: fake drag in progress
            scrollEventAdapter.e = 4
            scrollEventAdapter.g(true)
            if (!pagerTouchHandler.b.e()) {
                pagerTouchHandler.c.t0()
            }
            val currentTime = pagerTouchHandler.h
            val obtainNoHistory =
                MotionEvent.obtain(currentTime, currentTime, MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0)
            pagerTouchHandler.d!!.addMovement(obtainNoHistory)
            // The event was obtained from the pool, so it is recycled once the tracker has it.
            obtainNoHistory.recycle()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        val pagerTouchHandler = pager.F
        val scrollEventAdapter = pagerTouchHandler.b
        // Only runs when the fake drag started in onAnimationStart is still marked active;
        // otherwise the end does nothing.
        if (scrollEventAdapter.m) {
            // Scroll states: 0 idle, 1 dragging, 2 settling
            if ((scrollEventAdapter.f != 1) || scrollEventAdapter.m) {
                scrollEventAdapter.m = false
                scrollEventAdapter.h()
                val scrollEventValues = scrollEventAdapter.g
                // No remaining offset: the pager rests exactly on a page
                if (scrollEventValues.c == 0) {
                    val scrollState = scrollEventValues.a
                    if (scrollState != scrollEventAdapter.h) {
                        scrollEventAdapter.c(scrollState)
                    }
                    scrollEventAdapter.d(0)
                    scrollEventAdapter.f()
                } else {
                    scrollEventAdapter.d(2)
                }
            }
            val velocityTracker = pagerTouchHandler.d
            // Velocity is measured in pixels per second, capped at the maximum fling velocity
            // stored when the drag began.
            velocityTracker.computeCurrentVelocity(
                1000,
                pagerTouchHandler.e.toFloat()
            )
            val xVelocity = velocityTracker.xVelocity.toInt()
            val yVelocity = velocityTracker.yVelocity.toInt()
            // If the release velocity is too low to fling, the pager snaps to the nearest page by
            // the snap helper's remaining distance.
            if (!pagerTouchHandler.c.H(xVelocity, yVelocity)) {
                val viewPager2 = pagerTouchHandler.a
                val snapView = viewPager2.C.c(viewPager2.y)
                if (snapView != null) {
                    val snapDistance = viewPager2.C.b(viewPager2.y, snapView)
                    // A zero distance means the view is already aligned, so no scroll is started.
                    if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                        viewPager2.B.n0(snapDistance[0], snapDistance[1], false)
                    }
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
}
