/*
 * Handles a Boolean permission result and starts the detail activity's image download only when
 * access was granted.
 */
package app.injection

import androidx.activity.result.ActivityResultCallback
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity

class ResultCallback(val target: Any) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        // The cast runs before the check, so a target that is not a LibraryDetailActivity throws
        // ClassCastException even on denial.
        val activity = target as LibraryDetailActivity
        if (isGranted) {
            activity.downloadImage()
        }
    }
}
