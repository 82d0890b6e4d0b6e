package app.paywall

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Coroutine started once a photo page has its images: a second later, if that page is still the
 * one shown, the paywall moves on.
 */
class DelayedPageSelector(
    private val owner: PaywallPhotoFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        // A missing argument or index counts as page 0.
        val index = owner.arguments?.getInt("index") ?: 0
        (owner.parentFragment as? PaywallFragment)?.run {
            // Moves on only if the user has not swiped away during the one-second wait.
            if (index == binding.viewPager.currentItem) {
                scrollToNextPage()
            }
        }
    }
}
