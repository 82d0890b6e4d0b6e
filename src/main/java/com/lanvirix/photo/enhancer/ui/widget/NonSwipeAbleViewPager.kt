/*
 * Makes a ViewPager that never intercepts or consumes touches, so only code can change its page. A
 * call to setCurrentItem with one argument jumps at once. The two-argument form always animates
 * with the default scroller.
 */
package com.lanvirix.photo.enhancer.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

@SuppressLint("ClickableViewAccessibility")
class NonSwipeAbleViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {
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
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // The smoothScroll argument is ignored here.
        super.setCurrentItem(item, true)
    }
}
