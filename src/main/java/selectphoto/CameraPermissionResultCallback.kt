package selectphoto

import androidx.activity.result.ActivityResultCallback
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity

// The camera permission callback: the target must be a SelectPhotoActivity.
class CameraPermissionResultCallback(private val target: Any) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        // The cast runs even when permission is denied, so a wrong target throws
        // ClassCastException either way.
        val activity = target as SelectPhotoActivity
        if (result) {
            activity.launchCamera()
        }
    }
}
