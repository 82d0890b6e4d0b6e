/*
 * Closes the option dialog, then shows ConfirmDeleteFragment on the dialog's parent fragment
 * manager, tagged with its simple class name.
 */
package app.injection

import android.view.View
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryOptionDialogFragment

/**
 * Click: đóng dialog hiện tại rồi hiện LibraryDetailDialogFragment.
 */
internal class DetailShowDialogClick(private val fragment: LibraryOptionDialogFragment) : Function1<View, Unit> {
  override fun invoke(it: View) {
    fragment.dismissDialog()
    ConfirmDeleteFragment().show(
      fragment.parentFragmentManager,
      ConfirmDeleteFragment::class.java.simpleName
    )
  }
}
