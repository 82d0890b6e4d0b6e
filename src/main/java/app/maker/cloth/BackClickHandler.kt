/*
 * Click callback that dismisses the given photo-size dialog fragment and ignores the clicked view.
 */
package app.maker.cloth

import android.view.View

class BackClickHandler( val fragment: PhotoSizeDialogFragment ) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.dismiss()
    }

}
