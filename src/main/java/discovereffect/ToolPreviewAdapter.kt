package discovereffect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.Tool
import discover.effect.DiscoverEffectFragment

/**
 * Pages of a tool category's preview. The list is padded with its last tool in front and its
 * first tool at the end, so the pager can loop; the fragments made are kept by position.
 */
class ToolPreviewAdapter(activity: FragmentActivity, originalList: List<Tool>) :
    FragmentStateAdapter(activity) {
    val fragments = HashMap<Int, Fragment>()

    /**
     * Example: [A, B, C] becomes [C, A, B, C, A], five pages, with the real tools at 1 to 3. An
     * empty list stays empty: no pages.
     */
    private val tools =
        if (originalList.isEmpty()) originalList
        else listOf(originalList.last()) + originalList + listOf(originalList.first())

    override fun getItemCount(): Int = tools.size

    override fun createFragment(position: Int): Fragment {
        val fragment = DiscoverEffectFragment.newInstance(position, tool = tools[position])
        // A page made again for a position replaces the earlier entry.
        fragments[position] = fragment
        return fragment
    }
}
