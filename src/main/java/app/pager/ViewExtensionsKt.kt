/*
 * Small View helpers: visibility setters, removal of all item decorations, a debounced click
 * listener and a one-shot layout callback. An animated ViewPager2 page change is driven by a
 * ValueAnimator with scroll and fake-drag listeners.
 */
package app.pager

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.media.DebouncedClickListener
import kotlin.jvm.internal.Ref

fun <T : RecyclerView> T.clearItemDecorations() {
    // Always removing index 0 until the count reaches zero works because each removal shifts the
    // remaining decorations down.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setDebouncedClickListener(
    debounceInterval: Long = 400L,
    clickAction: (app.analytics.Analytics.() -> Unit)? = null,
    listenerBlock: (View) -> Unit
) {
    setOnClickListener(DebouncedClickListener(debounceInterval, listenerBlock, clickAction))
}

fun View.runOnceLaidOut(onAlive: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before calling onAlive, so the action runs on the first
            // layout pass only.
            viewTreeObserver.removeGlobalOnLayoutListener(this)
            onAlive()
        }
    })
}

fun ViewPager2.animateToPage(targetPage: Int) {
    val interpolator = AccelerateDecelerateInterpolator()
    val width = this.width

    // The animated range is the pixel distance to the target. Going from page 1 to page 3 with a
    // 1080-pixel width runs 0 to 2160, and a backward move gives a negative end.
    val animator = ValueAnimator.ofInt(0, (targetPage - this.currentItem) * width).apply {
        val previousValue = Ref.IntRef()
        addUpdateListener(ScrollAnimatorListener(previousValue, this@animateToPage))
        addListener(PagerAnimatorListener(this@animateToPage))
        this@apply.interpolator = interpolator
        duration = 1000L
        start()
    }
}
