package onboarding

import app.pager.openActivity
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import com.lanvirix.photo.enhancer.ui.oboarding.OnboardingActivity

/**
 * Runs when the user is already pro, so no paywall shows: onboarding goes straight to the main
 * screen.
 */
class PaywallCallback(private val activity: OnboardingActivity) : () -> Unit {
    override fun invoke() {
        // Opens the main screen with no extras; nothing is returned to the caller.
        activity.openActivity(MainActivity::class.java)
    }
}
