/*
 * Handles a click by opening LibraryOptionDialogFragment over the detail activity, passing a
 * "show_edit" flag in the fragment's arguments.
 */
package app.injection

import android.os.Bundle
import android.view.View
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryOptionDialogFragment

class ShowEditSheet(private val activity: LibraryDetailActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Editing is offered for everything except videos
        val showEdit = activity.tool?.fileType != "VIDEO"
        val dlg = LibraryOptionDialogFragment()
        val bundle = Bundle()
        // With no tool loaded, null is compared with "VIDEO", so show_edit is also true in that
        // case.
        bundle.putBoolean("show_edit", showEdit)
        dlg.arguments = bundle
        dlg.show(activity.supportFragmentManager, LibraryOptionDialogFragment::class.java.simpleName)
    }

}
