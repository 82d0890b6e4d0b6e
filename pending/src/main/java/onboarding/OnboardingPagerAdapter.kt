package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.q0_2
import app.model.OnBoardingItem

class OnboardingPagerAdapter(fragmentManager: FragmentManager, private val items: List<OnBoardingItem>)
    : q0_2(fragmentManager) {

    override fun j(position: Int): Fragment {
        // Each position gets a fresh fragment built from its item; position must be below
        // items.size.
        return OnboardingFragment.newInstance(items[position])
    }

    override fun c(): Int {
        // The page count is fixed by the list passed in at construction.
        return items.size
    }
}
