/*
 * Item-click callback that sets the chosen size on the parent result fragment, reapplies the tool,
 * hides the keyboard and dismisses the dialog.
 */
package app.maker.cloth

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.model.PhotoSize

class PhotoSizeSelectedHandler(val fragment  : PhotoSizeDialogFragment) : Function1<PhotoSize, Unit> {
     override fun invoke(it: PhotoSize) {
         // Unchecked cast that throws if the dialog's parent is not a
         // ToolResultPhotoMakerFragment.
         val parent = fragment.parentFragment as ToolResultPhotoMakerFragment
         parent.paperSize = it
         parent.applyToolPhotoMaker()

         val activity = fragment.requireActivity()
         val editText = fragment.binding.editSearchPhotoSize

         val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
         // The search field's window token selects which window's keyboard is hidden, and a
         // missing service skips this step.
         inputMethodManager?.hideSoftInputFromWindow(editText.windowToken, 0)
            
         activity.currentFocus?.clearFocus()
         fragment.dismiss()
    }

}
