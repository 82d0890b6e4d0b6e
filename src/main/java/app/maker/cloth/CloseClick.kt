/*
 * Click handler that dismisses the given clothing dialog when invoked.
 */
package app.maker.cloth

import android.view.View

class CloseClick(private val fragment : ClothingDialogFragment):Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.dismiss()
    }
}
