/*
 * Handles the download click on the detail screen, choosing between a storage-permission check and
 * a save-result dialog.
 */
package app.injection

import android.view.View
import app.dialog.result.SaveToolResultDialogFragment
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity

/** Click: nếu PhotoApp đã sdkReady thì checkStoragePermission, nếu không thì hiện SaveToolResultDialogFragment. */
internal class DetailDownloadClick(private val activity: LibraryDetailActivity) : Function1<View, Unit> {
  override fun invoke(it: View) {
    // Because of the as? cast, an application that is not PhotoApp counts as not ready, so the
    // dialog is shown.
    if ((activity.application as? PhotoApp)?.sdkReady == true) {
      activity.checkStoragePermission()
      return
    }
    SaveToolResultDialogFragment().show(
      activity.supportFragmentManager,
      SaveToolResultDialogFragment::class.java.simpleName
    )
  }
}
