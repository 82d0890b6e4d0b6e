/*
 * Opens the activity's picker for any image type, with no permission check here.
 */
package selectphoto

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity

class OpenGalleryRunnable(private val activity: SelectPhotoActivity) : Runnable {
    override fun run() {
        activity.toolLauncher.launch("image/*")
    }
}
