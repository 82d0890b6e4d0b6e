/*
 * Opens a new ClothingDialogFragment as a child, so that its parentFragment is this photo maker
 * fragment.
 */
package app.maker.cloth

import android.view.View

class ShowClothingDialogClick(private val fragment: ToolResultPhotoMakerFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        ClothingDialogFragment().show(
            fragment.childFragmentManager,
            ClothingDialogFragment::class.java.simpleName
        )
    }
}
