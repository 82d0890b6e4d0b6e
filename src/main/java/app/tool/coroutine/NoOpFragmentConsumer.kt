/*
 * Transaction configurer that leaves the fragment transaction unchanged and adds no animations.
 */
package app.tool.coroutine

import androidx.fragment.app.FragmentTransaction

object NoOpFragmentConsumer : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) = Unit
}
