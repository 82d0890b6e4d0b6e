/*
 * Makes a ViewPager that ignores swipes and changes page only through setCurrentItem. Page changes
 * that animate take a duration you can set. Reflection puts a DurationScroller in place of the
 * pager's private mScroller. Its startScroll drops the duration the pager asks for and uses its
 * own. scrollDuration repeats that swap and records the value.
 */
package com.lanvirix.photo.enhancer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class CustomDurationViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    private fun setScrollerSpeed(duration: Int) {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field[this] = DurationScroller(duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class DurationScroller internal constructor(private val duration: Int) :
        Scroller(getContext(), AccelerateDecelerateInterpolator()) {

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }
    }

    /**
     * The duration last set, 500 until then.
     */
    var scrollDuration: Int
        set(value) {
            setScrollerSpeed(value)
            storedDuration = value
        }
        get() = storedDuration
    private var storedDuration: Int

    init {
        setScrollerSpeed(500)
        storedDuration = 500
    }

    /**
     * Every question about sideways scrolling gets no, so nested views treat the pager as fixed.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    //ViewPager won't swipe
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    //ViewPager won't move to other page unless use method like, setCurrentItem
    override fun setCurrentItem(item: Int) {
        // This calls the base method directly, not the override below, so the jump happens at once
        // with no animation.
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // This always animates, whatever smoothScroll says, and takes the time set by
        // scrollDuration.
        super.setCurrentItem(item, true)
    }
}
