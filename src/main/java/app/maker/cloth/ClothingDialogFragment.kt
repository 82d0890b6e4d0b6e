/*
 * Dialog that hosts a tabbed pager of clothing pages for Man, Woman and Kid. It copies the
 * template id from its parent ToolResultPhotoMakerFragment so that child ClothFragments can mark
 * that template and scroll to it. It wires the close icon and tab selection to the pager, and then
 * restores the starting tab from the parent's pendingPosition.
 */
package app.maker.cloth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.pager.setDebouncedClickListener
import app.ui.binding.TabPagerBinding

class ClothingDialogFragment : HiltFragmentBase() {
    var pagerAdapter: ClothPagerAdapter? = null
    lateinit var binding: TabPagerBinding
    /**
     * Read by ClothFragment and GetClothesCoroutine; empty when the parent is not a
     * ToolResultPhotoMakerFragment.
     */
    var templateId: String = ""
    /**
     * -1 means no tab to restore; GetClothesCoroutine overwrites it with the index of the selected
     * template's type.
     */
    var tabIndex: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateTabPager(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        dialog?.window?.setDimAmount(0f)
        templateId = (parentFragment as? ToolResultPhotoMakerFragment)?.templateId.orEmpty()
        binding.icon.setDebouncedClickListener(listenerBlock = CloseClick(this))
        binding.tabs.addOnTabSelectedListener(TabSelectedListener(this))
        pagerAdapter = ClothPagerAdapter(childFragmentManager)
        binding.pager.setAdapter(pagerAdapter)
        // Keeps up to three pages on each side of the current one, so the category pages are not
        // recreated when the user switches tabs.
        binding.pager.setOffscreenPageLimit(3)

        binding.tabs.apply {
            val manTab = newTab()
            manTab.setText("Man")
            addTab(manTab)
            val womanTab = newTab()
            womanTab.setText("Woman")
            addTab(womanTab)
            val kidTab = newTab()
            kidTab.setText("Kid")
            addTab(kidTab)
        }
        // A null parent or a null pendingPosition falls back to 0, so the value is -1 only if the
        // parent holds -1.
        tabIndex = (parentFragment as? ToolResultPhotoMakerFragment)?.pendingPosition ?: 0

        if (tabIndex != -1) {
            binding.pager.currentItem = tabIndex
            // Selecting the tab also fires TabSelectedListener, which sets the same pager item
            // again.
            binding.tabs.selectTab(binding.tabs.getTabAt(tabIndex), true) // Select the corresponding tab
        }
    }
}
