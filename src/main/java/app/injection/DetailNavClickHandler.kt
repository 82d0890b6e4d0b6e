/*
 * Closes the option dialog when the bound view is clicked; the clicked view is not used.
 */
package app.injection

import android.view.View
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryOptionDialogFragment

/**
 * Click: đóng dialog.
 */
internal class DetailNavClickHandler(private val fragment: LibraryOptionDialogFragment) : Function1<View, Unit> {
  override fun invoke(it: View) {
    fragment.dismissDialog()
  }
}
