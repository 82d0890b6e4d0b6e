/*
 * Creates one OnboardingFragment per item, by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the visible page is resumed, and off-screen pages may be destroyed and rebuilt through
 * getItem.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.model.OnBoardingItem

class OnboardingPagerAdapter(fragmentManager: FragmentManager, private val items: List<OnBoardingItem>)
    : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return OnboardingFragment.newInstance(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }
}
