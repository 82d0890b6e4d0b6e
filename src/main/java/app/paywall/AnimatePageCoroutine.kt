package app.paywall

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine started when a pager page is selected: the photo now shown plays its before/after
 * animation.
 */
class AnimatePageCoroutine(
    private val fragment: PaywallFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not read; the animation starts in the context the coroutine was launched with.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startAnimation()
    }
}
