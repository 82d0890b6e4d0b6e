/*
 * On a click, opens the image picker when the photo-reading permission is already granted, and
 * otherwise starts a permission request for it.
 */
package selectphoto

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvirix.photo.enhancer.ui.create.photo.SelectPhotoActivity

class GalleryPermissionClickHandler(private val activity: SelectPhotoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val openGalleryRunnable = OpenGalleryRunnable(activity)
        val externalPhotoPermissionRequest = ExternalPhotoPermissionRequest(activity)
        if (ContextCompat.checkSelfPermission(
                activity,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            externalPhotoPermissionRequest.invoke()
        } else {
            openGalleryRunnable.run()
        }
    }
}
