/*
 * Opens the tool for the picked image uri and ignores a null uri.
 */
package selectphoto

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity

class PickedImageCallback(private val activity: SelectPhotoActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        if (uri != null) {
            SelectPhotoActivity.openTool(activity, uri)
        }
    }
}
