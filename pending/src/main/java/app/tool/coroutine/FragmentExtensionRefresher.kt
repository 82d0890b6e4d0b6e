package app.tool.coroutine

import androidx.fragment.app.u0_2
import com.lanvirix.photo.enhancer.arch.extensions.setSlideAnimations

/**
 * Adds slide animations to the given fragment transaction.
 */
object FragmentExtensionRefresher : Function1<u0_2, Unit> {
    override fun invoke(transaction: u0_2) {
        setSlideAnimations(transaction)
    }
}
