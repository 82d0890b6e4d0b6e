package onboarding

/**
 * Runs when a page's before/after animation ends: the page doesn't play it again.
 */
class AnimationCallback(private val fragment: OnboardingFragment) : () -> Unit {
    override fun invoke() {
        // Only ever set to true here; repeated calls change nothing.
        fragment.animationStarted = true
    }
}
