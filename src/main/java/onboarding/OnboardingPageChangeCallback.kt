package onboarding

import androidx.viewpager.widget.ViewPager
import com.lanvirix.photo.enhancer.ui.oboarding.OnboardingActivity

/**
 * Plays the before/after animation of each page as it comes into view.
 */
class OnboardingPageChangeCallback(private val activity: OnboardingActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        // The position is unused: every selected page makes the same call with 1000L.
        activity.playImageAnimation(1000L)
    }
}
