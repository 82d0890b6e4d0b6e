/*
 * Creates a DiscoverTutorialFragment for each pager position and passes it the position and its
 * tool. Positions 0 and n+1 hold copies of the last and first tools, so position p, for p from 1
 * to n, shows originalList[p-1].
 */
package g3

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.Tool
import java.util.HashMap

class StylePagerAdapter(parentFragment: Fragment, originalList: List<Tool>) :
    FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {
    val fragmentCache = HashMap<Int, Fragment>()

    // The last item is put in front and the first item at the end of the list.
    private val tools = listOf(originalList.last()) + originalList + listOf(originalList.first())

    override fun getItemCount(): Int {
        return tools.size
    }

    override fun createFragment(position: Int): Fragment {
        val tool = tools[position]
        val fragment = DiscoverTutorialFragment()
        val bundle = Bundle()
        bundle.putInt("index", position)
        bundle.putParcelable("tools", tool)
        fragment.arguments = bundle
        // The cache is keyed by padded position, the same value passed as "index".
        fragmentCache[position] = fragment
        return fragment
    }
}
