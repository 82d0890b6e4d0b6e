/*
 * Supplies the paywall pager with one photo page per item and records each page fragment it
 * creates under that page's position.
 */
package app.paywall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.PaywallPhotoItem

class PaywallPagerAdapter(
    parentFragment: Fragment,
    originalList: List<PaywallPhotoItem>
) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

    /**
     * Copies the last item to the front and the first item to the end, so [A,B,C] becomes
     * [C,A,B,C,A]; an empty list throws here.
     */
    val items = listOf(originalList.last()) + originalList + listOf(originalList.first())
    val fragmentsByPosition = HashMap<Int, Fragment>()

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment {
        val fragment = PaywallPhotoFragment.newInstance(position, items[position])
        fragmentsByPosition[position] = fragment
        return fragment
    }

}
