package app.crop

import app.ui.binding.ActivityCropBinding
import com.google.android.material.tabs.TabLayout

/**
 * Shows the page of the picked tab: Crop (0) or Rotate (1), in the order ToolPagerAdapter has them.
 */
class CropTabSelectedListener(private val binding: ActivityCropBinding) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tab position is used as the page index, so tabs and pages must keep the same order.
        binding.viewPager.currentItem = tab.position
    }

    /**
     * Unselect and reselect need no page change.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
