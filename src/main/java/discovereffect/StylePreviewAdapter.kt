package discovereffect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.Style
import discover.effect.DiscoverEffectFragment

/**
 * Pages of a style category's preview. The list is padded with its last style in front and its
 * first style at the end, so the pager can loop; the fragments made are kept by position.
 */
class StylePreviewAdapter(activity: FragmentActivity, originalList: List<Style>) :
    FragmentStateAdapter(activity) {
    val fragments = HashMap<Int, Fragment>()

    /**
     * Example: [A, B, C] becomes [C, A, B, C, A], five pages, with the real styles at 1 to 3. An
     * empty list stays empty: no pages.
     */
    private val styles =
        if (originalList.isEmpty()) originalList
        else listOf(originalList.last()) + originalList + listOf(originalList.first())

    override fun getItemCount(): Int = styles.size

    override fun createFragment(position: Int): Fragment {
        val fragment = DiscoverEffectFragment.newInstance(position, style = styles[position])
        // A page made again for a position replaces the earlier entry.
        fragments[position] = fragment
        return fragment
    }
}
