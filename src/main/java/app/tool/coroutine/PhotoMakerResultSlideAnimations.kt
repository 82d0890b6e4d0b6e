/*
 * Applies the shared slide animations to the transaction that opens the photo maker result screen.
 */
package app.tool.coroutine

import androidx.fragment.app.FragmentTransaction
import com.lanvirix.photo.enhancer.arch.extensions.setSlideAnimations

object PhotoMakerResultSlideAnimations : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        setSlideAnimations(transaction)
    }
}
