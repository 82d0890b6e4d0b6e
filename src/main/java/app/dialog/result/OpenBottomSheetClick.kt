/*
 * A click handler that opens a new photo picker sheet in the fragment's child fragment manager,
 * tagged with the picker's class name.
 */
package app.dialog.result

import android.view.View
import app.picker.PhotoPickerFragment

internal class OpenBottomSheetClick(private val fragment: ToolCutoutResultFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        PhotoPickerFragment().show(
            fragment.childFragmentManager,
            PhotoPickerFragment::class.java.simpleName
        )
    }
}
