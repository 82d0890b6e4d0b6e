/*
 * Opens the camera through the activity without checking the permission.
 */
package selectphoto

import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity

class StartCameraRunnable(private val activity: SelectPhotoActivity) : Runnable {
    override fun run() {
        activity.launchCamera()
    }
}
