package app.dialog.result

import android.view.View
import app.adapter.BackgroundColorDialog

/**
 * Opens a new colour dialog through the child fragment manager, tagged with its class name.
 */
class OpenColorDialogAction(private val fragment: ToolCutoutResultFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        BackgroundColorDialog().show(fragment.childFragmentManager, BackgroundColorDialog::class.java.simpleName)
    }
}
