package app.maker.cloth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.widget.NonSwipeAbleViewPager

/**
 * Inflates the clothing sheet (fragment_bottom_dialog_clothing) into its TabPagerBinding: the close
 * icon, the Man/Woman/Kid tabs, the pager of their cloth lists and the frame holding them.
 */
fun inflateTabPager(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TabPagerBinding {
    // Inflating with attach set to false returns the root view itself, which is then attached by
    // hand below.
    val root = inflater.inflate(R.layout.fragment_bottom_dialog_clothing, parent, false)
    // With a null parent, attachToParent has no effect.
    if (attachToParent) parent?.addView(root)
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return TabPagerBinding(
        root as FrameLayout,
        root.required<AppCompatImageView>(R.id.imgClose),
        root.required<TabLayout>(R.id.tabLayout),
        root.required<NonSwipeAbleViewPager>(R.id.viewPager),
        root.required<FrameLayout>(R.id.frContainer)
    )
}

/**
 * A missing id fails at once with its resource name, instead of later as a null view.
 */
private fun <T : View> View.required(id: Int): T =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
