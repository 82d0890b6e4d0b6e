package selectphoto

import androidx.activity.result.ActivityResultCallback
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity

/**
 * Runs after the gallery permission request and opens the image picker only if the permission was
 * granted.
 */
class GalleryPermissionResultCallback(private val activity: SelectPhotoActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted) {
            activity.toolLauncher.launch("image/*")
        }
    }
}
