/*
 * Handles a view click by sending it to the detail activity's back-press dispatcher, as if Back
 * were pressed.
 */
package app.injection

import android.view.View
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity

class OnDialogClick(private val activity: LibraryDetailActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

}
