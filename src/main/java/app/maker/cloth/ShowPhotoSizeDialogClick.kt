/*
 * Opens a PhotoSizeDialogFragment under the photo maker fragment's child manager, tagged by its
 * simple class name.
 */
package app.maker.cloth

import android.view.View

class ShowPhotoSizeDialogClick(private val fragment:ToolResultPhotoMakerFragment):Function1<View,Unit>{
    override fun invoke(view: View) {
        PhotoSizeDialogFragment().show(
            fragment.childFragmentManager,
            PhotoSizeDialogFragment::class.java.simpleName
        )
    }

}
