/*
 * Provides the two tool pages, crop and rotate, as ToolFragment instances that differ only in the
 * boolean "ArgTypeTools" argument. Only the visible page is resumed.
 */
package app.crop

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ToolPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    enum class ToolPage { CROP, ROTATE }

    override fun getCount(): Int = 2

    /**
     * Position 0 (CROP) passes true and position 1 (ROTATE) passes false. Other positions are
     * never requested while getCount returns 2.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        ToolPage.CROP.ordinal -> ToolFragment().apply {
            arguments = Bundle().apply { putBoolean("ArgTypeTools", true) }
        }
        ToolPage.ROTATE.ordinal -> ToolFragment().apply {
            arguments = Bundle().apply { putBoolean("ArgTypeTools", false) }
        }
        else -> Fragment()
    }
}
