/*
 * Handles a click in the onboarding activity by moving its pager forward one page with smooth
 * scrolling. On the last page it waits for the app-open ad callback, then stores that the first
 * launch is over, asks the activity's observer to show the paywall with the onboarding source, and
 * finishes the activity.
 */
package onboarding

import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.model.AdConfigKey
import com.lanvirix.photo.enhancer.ui.oboarding.OnboardingActivity
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver
import kotlinx.coroutines.launch

class NextClickListener(private val activity: OnboardingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch {
            val currentItem = activity.binding.viewPager.currentItem
            // With four pages, indices 0 to 2 move forward; index 3 takes the else branch.
            if (currentItem < activity.viewModel.pages.size - 1) {
                activity.binding.viewPager.setCurrentItem(currentItem + 1, true)
            } else {
                // Last page: leave onboarding once the app-open ad is done
                activity.showAppOpenAdIfEnabled(AdConfigKey.APP_OPEN_ONBOARDING) {
                    // With commit = true the write is synchronous, so the flag is saved before the
                    // activity finishes below.
                    activity.viewModel.localRepository.preferences.edit(commit = true) {
                        putBoolean("KEY_FIRST_TIME_OPEN", false)
                    }
                    activity.observer.requestPurchased(
                        activity,
                        PaywallLifecycleObserver.Source.ONBOARDING.value,
                        PaywallCallback(activity)
                    )
                    activity.finish()
                }
            }
        }
    }
}
