package app.paywall

import com.lanvirix.photo.enhancer.ui.paywall.PaywallFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine started when a photo's animation ends: the pager moves on to the next photo.
 */
class NextPageCoroutine(
    private val fragment: PaywallFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launched in the paywall's lifecycle scope, so it is cancelled when that lifecycle ends.
        fragment.autoNextPage()
    }
}
