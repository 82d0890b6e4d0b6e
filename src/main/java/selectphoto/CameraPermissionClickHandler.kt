/*
 * On a click, opens the camera at once when the CAMERA permission is already granted, and
 * otherwise starts the camera permission request instead.
 */
package selectphoto

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity

class CameraPermissionClickHandler(private val activity: SelectPhotoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both helpers are built on every click, though only one of them runs.
        val startCameraRunnable = StartCameraRunnable(activity)
        val cameraPermissionRequest = CameraPermissionRequest(activity)
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            cameraPermissionRequest.invoke()
        } else {
            startCameraRunnable.run()
        }
    }
}
