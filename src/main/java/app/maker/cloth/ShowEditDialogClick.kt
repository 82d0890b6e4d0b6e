/*
 * On each click, opens a BackgroundColorDialog in the photo maker fragment's child fragment
 * manager, tagged with its class name.
 */
package app.maker.cloth

import android.view.View
import app.adapter.BackgroundColorDialog

class ShowEditDialogClick(private val fragment: ToolResultPhotoMakerFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        BackgroundColorDialog().show(
            fragment.childFragmentManager,
            BackgroundColorDialog::class.java.simpleName
        )
    }
}
