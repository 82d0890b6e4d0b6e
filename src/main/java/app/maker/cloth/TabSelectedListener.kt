/*
 * Keeps the clothing dialog's pager in step with its tabs: selecting a tab moves the pager to that
 * tab's position, and unselect and reselect events are ignored.
 */
package app.maker.cloth

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val fragment: ClothingDialogFragment):TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val position = tab.position
            fragment.binding.pager.currentItem = position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
