/*
 * Pager adapter that builds one ClothFragment per tab and passes the matching PersonType ordinal
 * as its argument.
 */
package app.maker.cloth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ClothPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return 3 // 3 tab
    }

    /**
     * Positions are matched against PersonType ordinals, so tab order follows the enum order, and
     * any unmatched position gets a blank Fragment.
     */
    override fun getItem(position: Int): Fragment {
        // Truyền parameter vào fragment
        return when (position) {
            PersonType.MAN.ordinal -> ClothFragment.newInstance(PersonType.MAN.ordinal)
            PersonType.WOMAN.ordinal -> ClothFragment.newInstance( PersonType.WOMAN.ordinal)
            PersonType.KID.ordinal -> ClothFragment.newInstance( PersonType.KID.ordinal)
            else -> Fragment()
        }
    }

}
