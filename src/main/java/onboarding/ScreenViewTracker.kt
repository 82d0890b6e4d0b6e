/*
 * Logs a screen-view event for the pager's current index. Indices 0 to 3 map to screen_view_1
 * through screen_view_4, and any other index, such as 4, logs nothing.
 */
package onboarding

import app.analytics.Analytics
import com.lanvirix.photo.enhancer.ui.oboarding.OnboardingActivity

class ScreenViewTracker(
    private val activity: OnboardingActivity,
) : (Analytics) -> Unit {
    override fun invoke(analytics: Analytics) {
        val currentItem = activity.binding.viewPager.currentItem
        when (currentItem) {
            0 -> analytics.logEvent("screen_view_1")
            1 -> analytics.logEvent("screen_view_2")
            2 -> analytics.logEvent("screen_view_3")
            3 -> analytics.logEvent("screen_view_4")
        }
    }
}
