package app.maker.cloth

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val fragment: ClothingDialogFragment):TabLayout.d_2 {
    override fun b(tab: TabLayout.g_2?) {
        if (tab != null) {
            // Moves the pager to the tab's position; a null tab is ignored.
            val position = tab.d.toInt()
            fragment.binding.pager.currentItem = position
        }
    }

    override fun a() {

    }
    override fun c() {
    }
}
