package app.crop

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.q0_2

class ToolPagerAdapter(fragmentManager: FragmentManager) : q0_2(fragmentManager) {

    enum class ToolPage { CROP, ROTATE }

    /**
     * Must match the number of ToolPage entries.
     */
    override fun getCount(): Int = 2

    /**
     * Page positions follow the ToolPage ordinals, so reordering the enum swaps the pages.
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
