package app.tool.coroutine

import androidx.fragment.app.u0_2

/**
 * Leaves the transaction unchanged, so it runs with no custom animations.
 */
object NoOpFragmentConsumer : Function1<u0_2, Unit> {
    override fun invoke(transaction: u0_2) = Unit
}
